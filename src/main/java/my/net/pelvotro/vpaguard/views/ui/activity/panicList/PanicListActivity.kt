/*
 * Shows the stored panic list as the view half of PanicListPresenter. Once the presenter is
 * injected and attached, onCreate and each swipe refresh ask it to reload. It answers through
 * loadNotificationPanic, which either shows the empty-state layout or fills the recycler and wires
 * item taps to PanicDetailActivity with the panic's uuid.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.panicList

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_panic_list.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.panicList.DaggerPanicListActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.panicList.PanicListActivityModule
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.adapter.AdapterPanic
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity

import org.jetbrains.anko.intentFor

class PanicListActivity : BaseActivity(), PanicListView {

  @Inject lateinit var presenter: PanicListPresenter

  override fun onActivityInject() {
    DaggerPanicListActivityComponent.builder()
      .appComponent(this.getAppComponent())
      .panicListActivityModule(PanicListActivityModule())
      .build()
      .inject(this)

    // The presenter delivers results only through its view, so it must be attached before
    // onLoadNotificationPanic is called.
    presenter.attachView(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_panic_list)
    initToolbar()
    swipe_refresh_layout_activity_panic_list.setOnRefreshListener { presenter.onLoadNotificationPanic() }

    presenter.onLoadNotificationPanic()
  }

  private fun initToolbar() {
    toolbar_main_toolbar.title = getString(R.string.panic_list_caps)
    toolbar_main_toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
    toolbar_main_toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
  }

  override fun onError() {

  }

  override fun loadNotificationPanic(adapterPanic: AdapterPanic, isEmpty: Boolean) {
    // Ends the swipe spinner on every result, whether the list is empty or not.
    swipe_refresh_layout_activity_panic_list.isRefreshing = false
    if (isEmpty) no_panic_layout_panic_list.visibility = View.VISIBLE
    else {
      no_panic_layout_panic_list.visibility = View.GONE
      // The presenter passes the same adapter each time, so this setup runs once; repeating it
      // would stack another divider decoration on every refresh.
      if (recycler_view_activity_panic_list.adapter == null) {
        recycler_view_activity_panic_list.layoutManager = LinearLayoutManager(this)
        recycler_view_activity_panic_list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recycler_view_activity_panic_list.adapter = adapterPanic
      }
      // Re-set on every non-empty load; the tapped item's uuid goes to the detail screen under the
      // key uuidPanic.
      adapterPanic.setOnItemClickListener {
        startActivity(intentFor<PanicDetailActivity>(
          "uuidPanic" to it.uuid
        ))
      }
    }
  }
}
