/*
 * Shows one complaint's details, its photos and its chat thread, and lets the user post replies.
 * onCreate reads the complaint id, builds the photo drop-down, toolbar and listeners, and asks the
 * presenter for data. The presenter answers through the ComplainDetailView callbacks, such as
 * bindDetailData, renderImages, onNoImageUrl, displayChat and appendChat. setRecyclerDisplay
 * switches the chat area between list, empty and connection-failed states, and reads the chatOpen
 * flag that bindDetailData may clear. The photo views live in two inflated drop-down views held in
 * fields, not in the activity layout.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaindetail

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.anthonyfdev.dropdownview.DropDownView
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_complain_detail.*
import kotlinx.android.synthetic.main.drop_down_expanded_detail_complain.view.*
import kotlinx.android.synthetic.main.drop_down_header_detail_complain.view.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.complaindetail.DaggerComplainDetailComponent
import my.net.pelvotro.vpaguard.di.module.activity.complaindetail.ComplainDetailActivityModule
import my.net.pelvotro.vpaguard.model.complain.ComplainChat
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.utils.extensionfunction.isNetworkConnected
import my.net.pelvotro.vpaguard.utils.extensionfunction.rescaleBitmap
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.camera.ImageViewerActivity
import my.net.pelvotro.vpaguard.views.ui.activity.complain.getComplainStatusColor
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.adapter.AdapterComplainChat
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.adapter.AdapterComplainImage

class ComplainDetailActivity : BaseActivity(),ComplainDetailView {

    /**
     * Filled by onActivityInject, where attachView links it back to this activity so its results
     * arrive through the view callbacks.
     */
    @Inject
    lateinit var presenter: ComplainDetailPresenter
    /**
     * Read from the "complainId" intent extra in onCreate and passed to every fetch and submit
     * call on the presenter.
     */
    lateinit var complainId: String
    /**
     * Header of the photo drop-down, holding the arrow and the photo count; clicking it toggles
     * the drop-down.
     */
    lateinit var collapsedView:View
    /**
     * Body of the photo drop-down, holding the photo grid and the no-content label.
     */
    lateinit var expandedView:View
    // False once the status closes the complaint; the list states then keep the chat box hidden.
    private var chatOpen = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain_detail)
        complainId = intent.getStringExtra("complainId")
        // Must run before setOnClickListener, which attaches a listener to collapsedView; reading
        // a lateinit field before it is set throws.
        initDropDown()
        initToolbar()
        setOnClickListener()
        // Starts in the list state before any data arrives; the presenter callbacks later switch
        // to the empty or failed state.
        setRecyclerDisplay(1)
        presenter.fetchData(complainId)

    }

    private fun initDropDown(){
        // Both views are inflated without a parent, and DropDownView takes them as its header and
        // body.
        collapsedView = LayoutInflater.from(this).inflate(R.layout.drop_down_header_detail_complain,null,false)
        expandedView = LayoutInflater.from(this).inflate(R.layout.drop_down_expanded_detail_complain,null,false)
        dropdown_detail_complain_photo.setHeaderView(collapsedView)
        dropdown_detail_complain_photo.setExpandedView(expandedView)
        dropdown_detail_complain_photo.setDropDownListener(object : DropDownView.DropDownListener {
            // The listener only turns the arrow, to 0 degrees when collapsed and 90 when expanded;
            // the opening and closing come from the header click in setOnClickListener.
            override fun onCollapseDropDown() {
               ObjectAnimator.ofFloat(collapsedView.dropdown_collapsed_activity_complain_detail_arrow,View.ROTATION.name, 0f).start()
            }

            override fun onExpandDropDown() {
                ObjectAnimator.ofFloat(collapsedView.dropdown_collapsed_activity_complain_detail_arrow,View.ROTATION.name, 90f).start()
            }

        })

    }

    override fun onActivityInject() {
        DaggerComplainDetailComponent
                .builder()
                .appComponent(appComponent)
                .complainDetailActivityModule(ComplainDetailActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun onError() {
        TODO("not implemented")
    }

    private fun initToolbar() {
        toolbar_complain_detail.title = getString(R.string.complain_detail_caps)
        toolbar_complain_detail.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_chevron_left_white)
        // The toolbar arrow and the home menu item both leave through onBackPressed.
        toolbar_complain_detail.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun bindDetailData(title: String, status: String, place: String, time: String, date: String,category:String) {
        text_view_complain_detail_status.text = status
        // getComplainStatusColor must return a string that Color.parseColor accepts, such as
        // #RRGGBB, or parseColor throws IllegalArgumentException.
        text_view_complain_detail_status.setTextColor(Color.parseColor(getComplainStatusColor(status)))
        text_view_complain_detail_desc.text = title
        text_view_complain_detail_location.text = place
        text_view_complain_detail_category.text = category
        // With date "D" and time "T", the label reads "D - T".
        val timeDateJoin: String = "$date - $time"
        text_view_complain_detail_created_at.text = timeDateJoin
        // Matching ignores case, so "Pending" or "IN PROGRESS" keep the chat box. Any other status
        // hides it and clears chatOpen, which nothing here sets back.
        when(status.toLowerCase()){
            "pending","in progress"->{
                chatbox_layout.visibility = View.VISIBLE
            }
            else -> {
                chatbox_layout.visibility = View.GONE
                chatOpen = false
            }
        }

    }

    override fun renderImages(listpath: List<String>) {
        if(listpath.isNotEmpty()){
            expandedView.recycler_view_detail_complain_photo.setHasFixedSize(true)
            expandedView.recycler_view_detail_complain_photo.layoutManager = GridLayoutManager(this,2)
            val listimage : MutableList<Bitmap> = mutableListOf()
            // One options object is shared by every decode in the loop.
            val options : BitmapFactory.Options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            listpath.forEach {
                // Each path is decoded from a file and then scaled by rescaleBitmap. The list
                // keeps the order of listpath, so adapter index i names the same file as
                // listpath[i].
                val bmp = BitmapFactory.decodeFile(it, options)
                listimage.add(
                        bmp.rescaleBitmap(300)
                )
            }
            val adapter = AdapterComplainImage(listimage,1)
            // A tap opens ImageViewerActivity with the full path list and the tapped index, so the
            // viewer can start at that photo; the bitmap argument is not used.
            adapter.onClickListener { bitmap, i ->
                val intent = Intent(this, ImageViewerActivity::class.java)
                intent.putStringArrayListExtra("file_absolute_path", ArrayList(listpath))
                intent.putExtra("startIndex", i)
                startActivity(intent)
            }
            expandedView.recycler_view_detail_complain_photo.adapter = adapter
            // The count shows how many bitmaps were made; for example, three paths give "3".
            collapsedView.dropdown_collapsed_activity_complain_detail_count.text = listimage.size.toString()
        }
        // The no-content label is hidden here for any list, an empty one included. onNoImageUrl is
        // the callback that shows it and sets the count to 0.
        expandedView.dropdown_expanded_activity_report_complain_detail_no_content.visibility = View.GONE
    }

    /**
     * Type 1 shows the chat list, 2 shows the no-chat layout and 3 shows the connection-failed
     * layout; any other value changes nothing.
     */
    override fun setRecyclerDisplay(type: Int) {
        when(type){
            1->{
                recycler_view_detail_complain_chat_reply.visibility = View.VISIBLE
                failed_connect_layout_detail_complain.visibility = View.GONE
                no_chat_layout_detail_complain.visibility = View.GONE
                // Even in a list state, the chat box stays hidden once bindDetailData has closed
                // the complaint.
                chatbox_layout.visibility = if (chatOpen) View.VISIBLE else View.GONE
            }
            2-> {
                recycler_view_detail_complain_chat_reply.visibility = View.GONE
                failed_connect_layout_detail_complain.visibility = View.GONE
                no_chat_layout_detail_complain.visibility = View.VISIBLE
                chatbox_layout.visibility = if (chatOpen) View.VISIBLE else View.GONE
            }
            3 -> {
                // This state leaves the chat list's visibility as it was and hides the chat box
                // whatever chatOpen holds, so the retry text is the way back.
                failed_connect_layout_detail_complain.visibility = View.VISIBLE
                no_chat_layout_detail_complain.visibility = View.GONE
                chatbox_layout.visibility = View.GONE
            }
        }
    }

    override fun onNoImageUrl() {
        expandedView.dropdown_expanded_activity_report_complain_detail_no_content.visibility = View.VISIBLE
        collapsedView.dropdown_collapsed_activity_complain_detail_count.text = "0"
    }

    override fun displayChat(listchat: List<ComplainChat>,guardProfile: DbUserProfile?) {
        // A fresh adapter replaces any earlier one, and appendChat later adds to it.
        recycler_view_detail_complain_chat_reply.layoutManager = LinearLayoutManager(this)
        // The name comes from a string template, so a null profile or a null name part prints as
        // the text null, for example "null null".
        val adapter = AdapterComplainChat(listchat.toMutableList(),"${guardProfile?.firstName?.trim()} ${guardProfile?.lastName?.trim()}")
        recycler_view_detail_complain_chat_reply.adapter = adapter
        // A non-empty list keeps the current state; only an empty one switches to the no-chat
        // layout.
        if(listchat.isEmpty()){
            setRecyclerDisplay(2)
        }

    }

    private fun setOnClickListener(){
        button_chat_send.setOnClickListener {
            val message = chatbox_edittext.text.toString().trim()
            // Without a connection the message is not sent and stays in the edit box, and the
            // failed state shows instead.
            if(isNetworkConnected){
                setRecyclerDisplay(1)
                presenter.submitChat(message,complainId)
            }else{
                setRecyclerDisplay(3)
            }

        }
        // Toggles by reading isExpanded, and the DropDownListener then turns the arrow.
        collapsedView.setOnClickListener {
            if(dropdown_detail_complain_photo.isExpanded){
                dropdown_detail_complain_photo.collapseDropDown()
            }else{
                dropdown_detail_complain_photo.expandDropDown()
            }

        }

        // Retry returns to the list state and reloads only the chat, not the complaint details or
        // the photos.
        text_retry_layout_detail_complain.setOnClickListener {
            setRecyclerDisplay(1)
            presenter.fetchChat(complainId)
        }
    }

    override fun appendChat(chat: ComplainChat) {
        // The type check skips the add when displayChat has not yet set an adapter; the edit box
        // is still cleared below.
        if (recycler_view_detail_complain_chat_reply.adapter is AdapterComplainChat ){
            val adapter = recycler_view_detail_complain_chat_reply.adapter as AdapterComplainChat
            adapter.addItem(chat)
            // Scrolls toward the end once the new item is added.
            recycler_view_detail_complain_chat_reply.smoothScrollToPosition(adapter.itemCount)
        }
        chatbox_edittext.setText("")
    }

    override fun showMessage(message: String, doPop: Boolean) {
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            Snackbar
                    .make(it, message, Snackbar.LENGTH_SHORT)
                    .apply { show() }
        }
        if(doPop) {
            // With doPop set, the screen is left right after the message is shown.
            onBackPressed()
        }
    }
}
