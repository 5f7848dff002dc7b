/*
 * Feeds a list of complaint chat messages into a RecyclerView, giving messages whose userProfile
 * matches the guard profile string one layout and all others a reply layout. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching layout and stores the context, and the holder
 * looks up the text views for that type. onBindViewHolder then fills sender, formatted time and
 * content. addItem appends one message and notifies that single insert.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.model.complain.ComplainChat
import my.net.pelvotro.vpaguard.utils.extensionfunction.dateToString
import my.net.pelvotro.vpaguard.utils.extensionfunction.getDeviceDateTimeFormat
import my.net.pelvotro.vpaguard.utils.extensionfunction.stringToDate

/**
 * guardProfile is compared with each message's userProfile to choose the row layout.
 */
class AdapterComplainChat(var data : MutableList<ComplainChat>, private var guardProfile: String) : RecyclerView.Adapter<AdapterComplainChat.ViewHolderComplainChat>() {
    /**
     * Assigned in onCreateViewHolder, which RecyclerView runs before any bind, so onBindViewHolder
     * can use it for date formatting.
     */
    lateinit var context : Context
    lateinit var username : String

    fun addItem(chat : ComplainChat){
        data.add(chat)
        notifyItemInserted(data.indexOf(chat))
    }

    inner class ViewHolderComplainChat(itemView : View, viewType : Int) : RecyclerView.ViewHolder(itemView){
        var createdBy : TextView? = null
        var createdAt : TextView? = null
        var content : TextView? = null

        init {
            // Type 0 reads its body from thread_content and type 1 from thread_reply_content; any
            // other type leaves all three views null.
            when (viewType) {
                0 -> {
                    createdBy = itemView.findViewById(R.id.thread_created_by)
                    createdAt = itemView.findViewById(R.id.thread_created_at)
                    content = itemView.findViewById(R.id.thread_content)
                }
                1 -> {
                    createdBy = itemView.findViewById(R.id.thread_created_by)
                    createdAt = itemView.findViewById(R.id.thread_created_at)
                    content = itemView.findViewById(R.id.thread_reply_content)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, ViewType: Int): ViewHolderComplainChat {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_basic_chat, parent, false)
        return when(ViewType){
            1 -> {
                val replyView = inflater.inflate(R.layout.view_complain_chat_reply, parent, false)
                ViewHolderComplainChat(replyView, ViewType)
            }
            else -> {
                ViewHolderComplainChat(view, ViewType)
            }
        }
    }

    override fun getItemCount(): Int { return data.size }

    override fun onBindViewHolder(holder: ViewHolderComplainChat, position: Int) {
        val threads = data[position]
        // Messages with a null uuid are left unbound.
        if(threads.uuid != null){
            val createdat = threads.createdAt.stringToDate()
            val formatter = getDeviceDateTimeFormat(context, " at ")
            holder.createdAt?.text = createdat.dateToString(formatter)
            holder.createdBy?.text = threads.userProfile
            holder.content?.text = threads.responseChat
        }
    }

    /**
     * Example: a message whose userProfile equals guardProfile gets type 0; any other, including a
     * null userProfile, gets type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val chat = data[position]
        return when (chat.userProfile){
            guardProfile -> 0
            else -> 1
        }
    }
}
