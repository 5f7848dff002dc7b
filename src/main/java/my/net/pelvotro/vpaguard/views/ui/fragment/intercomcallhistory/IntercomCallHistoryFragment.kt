/*
 * Shows a scrolling list of call entries, separated by dividers, built from a fixed in-memory list
 * once the layout is inflated. Dependency injection fills the presenter and attaches this fragment
 * to it. The list itself is built locally in doLoadData and never goes through the presenter.
 * Because doLoadData looks up the RecyclerView through requireView, it only works after
 * onCreateView has returned a view.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.fragment.intercomcallhistory.DaggerIntercomCallHistoryFragmentComponent
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcallhistory.IntercomCallHistoryFragmentModule
import my.net.pelvotro.vpaguard.views.base.BaseFragment
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.adapter.AdapterIntercomCallHistory

class IntercomCallHistoryFragment : BaseFragment(), IntercomCallHistoryView {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_intercom_call_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after inflation, so requireView returns the inflated layout. Calling it
        // earlier would throw IllegalStateException.
        doLoadData()
    }

    override fun onActivityInject() {

        DaggerIntercomCallHistoryFragmentComponent.builder()
            .appComponent(getAppComponent())
            .intercomCallHistoryFragmentModule(IntercomCallHistoryFragmentModule())
            .build().inject(this)

        // This must come after inject. The presenter is lateinit, and reading it before injection
        // assigns it throws UninitializedPropertyAccessException.
        presenter.attachView(this)
    }

    override fun onError() {

    }

    @Inject
    lateinit var presenter: IntercomCallHistoryPresenter

    private fun doLoadData() {

        // Six fixed entries, each a name and a preformatted time label that is shown verbatim.
        val listData = mutableListOf<SampleData>()
        listData.add(SampleData("Guard House 1", "Today 14:21"))
        listData.add(SampleData("Guard House 2", "Today 14:11"))
        listData.add(SampleData("Boarding Room Management", "Today 13:52"))
        listData.add(SampleData("Unit 26A", "Today 13:21"))
        listData.add(SampleData("Badminton court Management", "Today 12:55"))
        listData.add(SampleData("Basket Court Management", "Today 12:55"))

        val adapterIntercomCallHistory = AdapterIntercomCallHistory(listData)
        // Each statement repeats the lookup by id. Running doLoadData a second time would add
        // another divider decoration to the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_call_history)
            .addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        // A LinearLayoutManager uses vertical orientation by default, so rows stack top to bottom
        // to match the vertical dividers.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_call_history).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_call_history).adapter =
            adapterIntercomCallHistory
    }
}
