/*
 * Displays a vertical list of intercom contact names, separated by dividers, from a fixed
 * in-memory list. The layout is inflated in onCreateView, and onViewCreated then fills the
 * RecyclerView through doLoadData. Injection supplies the presenter and attaches this fragment as
 * its view, yet the list never passes through the presenter.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.fragment.intercomcontact.DaggerIntercomContactFragmentComponent
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcontact.IntercomContactFragmentModule
import my.net.pelvotro.vpaguard.views.base.BaseFragment
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.adapter.AdapterIntercomContact

class IntercomContactFragment : BaseFragment(), IntercomContactView {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_intercom_contact, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists by this point, so requireView inside doLoadData does not throw
        // IllegalStateException.
        doLoadData()
    }

    override fun onActivityInject() {

        DaggerIntercomContactFragmentComponent.builder()
            .appComponent(getAppComponent())
            .intercomContactFragmentModule(IntercomContactFragmentModule())
            .build().inject(this)

        // This must follow inject, since the presenter is lateinit and reading it while unassigned
        // throws UninitializedPropertyAccessException.
        presenter.attachView(this)
    }

    override fun onError() {

    }

    @Inject
    lateinit var presenter: IntercomContactPresenter

    private fun doLoadData() {

        // Seven fixed names; each string becomes one row in the adapter, in this order.
        val contactList = mutableListOf<String>()
        contactList.add("Guard House 1")
        contactList.add("Guard House 2")
        contactList.add("Guard House 3")
        contactList.add("Badminton Management")
        contactList.add("Function Room Management")
        contactList.add("Boarding Room Management")
        contactList.add("Unit 28A")

        val adapterIntercomContact = AdapterIntercomContact(contactList)
        // The same id is looked up three times. Repeating doLoadData would stack another divider
        // decoration on this RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_contact)
            .addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_contact).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_intercom_contact).adapter =
            adapterIntercomContact
    }
}
