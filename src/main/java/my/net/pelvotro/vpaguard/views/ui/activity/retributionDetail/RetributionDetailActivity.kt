/*
 * Shows one retribution record, posts its payment through the presenter and prints a receipt on a
 * Bluetooth label printer driven through the PPLZ emulation. onCreate reads any saved printer
 * address, then doLoadData reads the "uuid" extra and asks the presenter to load, which answers
 * through the view callbacks below. After a successful payment, or when receipt data arrives, the
 * activity either prints at once on a live connection or builds and connects a printer whose state
 * listener prints once Connected. Receipt layout is driven by the shared startY cursor: every
 * printed line moves it down, and doPrint resets it to 60 after each print attempt.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.argox.sdk.barcodeprinter.BarcodePrinter
import com.argox.sdk.barcodeprinter.connection.ConnectionState
import com.argox.sdk.barcodeprinter.connection.IConnectionStateListener
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZ
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZFont
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZOrient
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZStorage
import com.argox.sdk.barcodeprinter.util.Encoding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import my.net.pelvotro.genietemplate.Button.ButtonWithIcon
import my.net.pelvotro.genietemplate.Input.BaseTextInput
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.retributionDetail.DaggerRetributionDetailActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.retributionDetail.RetributionDetailActivityModule
import my.net.pelvotro.vpaguard.model.retributionList.Header
import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.model.retributionList.RetributionResult
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.printer.BluetoothPrinter
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.PairValueData

import org.jetbrains.anko.alert

class RetributionDetailActivity : BaseActivity(), RetributionDetailView {

    /**
     * Keys into the map built by getTextSize, read back by prepareToPrint and printTeks.
     */
    private val WIDTH = "width"
    private val HEIGHT = "height"
    private val SPACE = "space"
    private val MAX = "max"

    @Inject lateinit var presenter : RetributionDetailPresenter

    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned in doLoadData, which sets it to an empty string before looking at the extras so the
     * lateinit is initialised even when no extras are present.
     */
    private lateinit var uuid: String

    private var retributionTitle: String? = null
    private var retributionHeader: Header? = null
    private var retribution: List<String>? = null
    private var retributionNo: String? = null
    /**
     * Rows that doPrint formats into the receipt body; while it is still empty the receipt has a
     * header and footer but no rows.
     */
    private var retributionResult: List<PairValueData>   = listOf()
    private var currency : String = ""
    private var guardName : String = ""
    private var retTitle : String = ""
    /**
     * Gates the reprint button; only successRetribution and printRetributionResult set it.
     */
    private var paid: Boolean = false
    /**
     * Vertical print position in printer dots, shared by doPrint and printTeks; each printed line
     * advances it, so it must be back at 60 before a new receipt starts.
     */
    private var startY = 60

    // printer
    internal var printer: BarcodePrinter< BluetoothPrinter, PPLZ>? = null
    /**
     * Null means no remembered printer: connectPrinter then calls open() instead, and the first
     * Connected state stores the address it reports.
     */
    internal var printerAddress : String? = null

    override fun onActivityInject() {
        DaggerRetributionDetailActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .retributionDetailActivityModule(RetributionDetailActivityModule())
                .build()
                .inject(this)

        // Attached right after injection so presenter callbacks during loading reach this
        // activity.
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retribution_detail)

        initToolbar()
        initProgressDialog()
        initListener()

        // An empty string from the presenter means nothing is saved, which leaves printerAddress
        // null.
        presenter.getPrinterAddress().let {
            if (it != ""){
                printerAddress = it
            }
        }

        // Runs after initProgressDialog because doLoadData shows the dialog.
        doLoadData()

    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_main_toolbar)
        toolbar.title = getString(R.string.retribution_detail).toUpperCase()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initListener() {
        // Payment is posted only after confirmation, and only when both the trimmed name and note
        // are non-empty; otherwise a snackbar asks for them.
        findViewById<ButtonWithIcon>(R.id.activity_retribution_detail_pay).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                AlertDialog.Builder(this@RetributionDetailActivity)
                        .setMessage(getString(R.string.print_confirm))
                        .setTitle(getString(R.string.print))
                        .setPositiveButton(getString(R.string.button_ok)){di, p ->
                            di.dismiss()
                            val name = findViewById<BaseTextInput>(R.id.activity_retribution_detail_name).getTextValue()?.trim() ?: ""
                            val note = findViewById<BaseTextInput>(R.id.activity_retribution_detail_note).getTextValue()?.trim() ?: ""

                            if (name.isNotEmpty() && note.isNotEmpty()){
                                presenter.onPostRetribution(uuid, name, note)
                            }else{
                                showSnackbar(this@RetributionDetailActivity, "Please fill name & note first.")
                            }
                        }
                        .setNegativeButton(getString(R.string.button_cancel)){di, p -> di.dismiss()}
                        .create()
                        .show()
            }

        })

        // On a fresh connection nothing prints here; the state listener set in initPrinter calls
        // doPrint when the connection reports Connected.
        findViewById<ButtonWithIcon>(R.id.activity_retribution_detail_reprint).setOnClickListener {
            if (paid){
                val printerConnected = printer?.connection?.isConnected ?: false
                if (! printerConnected) {
                    initPrinter()
                    connectPrinter()
                }else{
                    doPrint()
                }
            }else{
                Toast.makeText(this, "Must pay first before printing the receipt.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called with true after a print attempt and after a failed post, so both buttons become
     * usable again.
     */
    private fun enableButton(enable: Boolean) {
        findViewById<ButtonWithIcon>(R.id.activity_retribution_detail_pay).isClickable = enable
        findViewById<ButtonWithIcon>(R.id.activity_retribution_detail_reprint).isEnabled   = enable
    }

    override fun onDestroy() {
        // Releases the Bluetooth connection before the activity is destroyed.
        printer?.connection?.close()
        super.onDestroy()
    }

    /**
     * With extras present but no "uuid" key, an error alert is shown and an
     * IllegalArgumentException is thrown; with no extras at all nothing is loaded and uuid stays
     * empty.
     */
    private fun doLoadData() {
        var bundle: Bundle?
        this.intent.let {
            uuid = ""
            if (it.extras != null){
                bundle = it.extras
                if (bundle!!.containsKey("uuid")){
                    uuid = bundle!!.getString("uuid")!!
                    showProgressDialog()
                    presenter.onLoadData(uuid)
                }else{
                    throw IllegalArgumentException(alert("UUID is required", "Error").show().toString())
                }
            }
        }
    }

    /**
     * Both dialog helpers skip the call while the activity is finishing, and only show or dismiss
     * when the state actually changes.
     */
    private fun showProgressDialog() {
        if (!isFinishing){
            if (! progressDialog.isShowing) progressDialog.show()
        }
    }

    private fun hideProgressDialog() {
        if (!isFinishing){
            if (progressDialog.isShowing) progressDialog.dismiss()
        }
    }

    /**
     * Fills the title, payment-for and price views, keeps the header for the receipt, then asks
     * the presenter for local data under the same uuid.
     */
    override fun loadData(retribution: Retribution, header: Header, userProfile: DbUserProfile?) {
        hideProgressDialog()
        retributionHeader = header
        retributionTitle  = retribution.retributionName

        findViewById<TextView>(R.id.activity_retribution_detail_title).apply {
            text = header.header
        }

        findViewById<TextView>(R.id.activity_retribution_detail_payment_for).apply {
            text = retribution.retributionName
        }

        findViewById<TextView>(R.id.activity_retribution_detail_price).apply {
            text = retribution.amount
        }

        presenter.fetchLocalData(uuid)
    }

    override fun successLoadRetributionData(listRetribution: List<String>) {
        this.retribution = listRetribution
    }

    /**
     * The dismiss listener fires for the OK button and for any other dismissal, so the activity
     * always navigates back after a load error.
     */
    override fun loadDataFailed(message: String?) {
        hideProgressDialog()
        AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(getString(R.string.error))
                .setPositiveButton(getString(R.string.button_ok)){
                    di, p -> di.dismiss()
                }
                .setOnDismissListener {
                    onBackPressed()
                }
                .create()
                .show()
    }

    override fun onError() {
    }

    override fun postRetributionFailed(message: String?) {
        hideProgressDialog()
        enableButton(true)
        showSnackbar(this, message ?: "Failed Connect to Server. Please try again.")
    }

    /**
     * A missing retribution number is shown and printed as "-".
     */
    override fun successRetribution(retributionResult: RetributionResult) {
        paid = true
        this.retributionNo = retributionResult.retributionNumber ?: "-"

        findViewById<TextView>(R.id.retribution_number_activity_retribution_detail).text = retributionNo.toString()

        val printerConnected = printer?.connection?.isConnected ?: false
        if (! printerConnected) {
            initPrinter()
            connectPrinter()
        }else{
            doPrint()
        }
    }
    /**
     * Stores every field doPrint reads before printing, so they must be set before either the
     * direct doPrint call or the Connected callback.
     */
    override fun printRetributionResult(
        list: List<PairValueData>,
        currency: String,
        guardName: String,
        retributionNumber: String,
        title: String
    ) {

        this.retTitle = title
        this.retributionResult  = list
        this.currency           = currency
        this.guardName          = guardName
        paid        = true

        this.retributionNo = retributionNumber

        findViewById<LinearLayout>(R.id.layout_retribution_number_activity_retribution_detail).apply {
            visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.retribution_number_activity_retribution_detail).text = retributionNo.toString()

        val printerConnected = printer?.connection?.isConnected ?: false
        if (! printerConnected) {
            initPrinter()
            connectPrinter()
        }else{
            doPrint()
        }
    }
    /**
     * A saved address connects directly; otherwise the connection's open() is used, and request
     * code 0 results come back through onActivityResult.
     */
    private fun connectPrinter() {
        if (printerAddress != null && printerAddress != ""){
            printerAddress?.let {
                printer?.connection?.connectPrinter(it)
            }
        }else{
            printer?.connection?.open()
        }
    }

    /**
     * For request code 0: if an address has been saved in the meantime, rebuild and reconnect to
     * it; otherwise hand the result to the printer connection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                //check if previously instruct to save the last selected printer
                if (presenter.getPrinterAddress().isNotEmpty()){
                    initPrinter()
                    connectPrinter()
                } else {
                    printer?.connection?.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Closes any previous connection before replacing the printer object. The state listener hops
     * to the UI thread because it updates views and starts printing.
     */
    private fun initPrinter() {
        printer?.connection?.close()

        val bluetoothPrinter = BluetoothPrinter(this)
        printer = BarcodePrinter()
        printer?.emulation      = PPLZ()
        printer?.connection     = bluetoothPrinter

        printer?.connection?.setStateListener(object : IConnectionStateListener{
            override fun onStateChanged(state: ConnectionState?) {
                runOnUiThread {
                    if (state==ConnectionState.Connected){

                        // Only the first connection made without a saved address stores that
                        // address, so later connections reuse it.
                        if (printerAddress == null) {
                            printer?.connection?.bluetoothPrinterAddress?.let {
                                presenter.savePrinterAddress(it)
                                printerAddress = it
                            }
                        }
                        doPrint()
                    } else if (state==ConnectionState.Disconnected) {
                        showSnackbar(this@RetributionDetailActivity,
                                "${printer?.connection?.bluetoothPrinterName} is $state")
                    }
                }
            }
        })

        printer?.connection?.setDataListener { data ->
            Log.d("dataChecker", String(data))
        }

    }

    /**
     * Builds the label from top to bottom: centred header lines, receipt number, a 47-dash rule,
     * body rows, date and guard name, footer lines, the support lines and the logo. It then sets
     * the label length from startY and prints one copy.
     */
    internal fun doPrint(){
        showSnackbar(this, "Printing...")

        startY += 80
        this.retributionHeader?.header?.let {
            getBreakLines(it).forEach {
                prepareToPrint(it, null, 1, true)
            }
            startY += 64
        }

        prepareToPrint("Receipt No. : $retributionNo", null, 1, false)

        // 47 dashes match the MAX width of 47 characters from getTextSize.
        var line = ""
        for (i in 1..47){
            line += "-"
        }

        prepareToPrint(line, null, 1, false)
        startY += 32


        retributionResult.forEach{
            when {
                // A separator rule goes before the "Total" row and before the row keyed by
                // retTitle; the key must be non-null here.
                it.key!!.contentEquals("Total") || it.key.contentEquals(retTitle) -> {
                    prepareToPrint(line, 47, 1, false)
                }
            }


            val maxRightLength  = 47

            // A short row becomes one 47-character line. For a non-bill key "Name" padded to 10,
            // the ":" makes 11 characters, and value "Ali" gives rightPad 47-11-3=33. For a bill
            // key padded to 27, ":" plus a 2-letter currency and a space makes 31, and value
            // "10.00" gives rightPad 11. Both rows end at column 47.
            if ( ( it.key + it.value + currency ).length + 2 < maxRightLength){
                var key = it.key ?: ""
                val maxLeftLength   =  if (!it.isBill) 10 else 27
                val leftPad         = maxLeftLength - key.length

                if (leftPad>=1){
                    for (i in 1..leftPad){
                        key += " "
                    }
                }

                if (it.isBill){
                    key += ":" + currency + " "
                }else{
                    key += ":"
                }


                val rightPad    = maxRightLength - key.length - it.value.length
                if (rightPad>=1){
                    for (i in 1..rightPad){
                        key += " "
                    }
                }

                key += it.value
                prepareToPrint( key, maxRightLength, 1, false)


            }else{
                // A long key is word-wrapped at 27 characters into earlier lines. Only the last
                // partial line carries the colon, the currency and the right-aligned value.
                val maxLeftLength   =  if (!it.isBill) 37 else 20

                var message = it.key ?: ""
                val lines   : MutableList<String>   = mutableListOf()

                val words = message.split(" ")
                var line    = ""
                for (word in words) {
                    // The first word gains a leading space from this template; printTeks trims
                    // every line before printing.
                    val tempStr = "$line $word"
                    when {
                        tempStr.length > 27 -> {
                            lines.add(line)
                            line = word
                        }
                        else -> {
                            line = "$line $word"
                        }
                    }
                }
                message = line

                // For a bill row maxLeftLength is 20, so a last line such as " abc" (4 characters)
                // gets 47-20-4=23 spaces. The colon then lands after 27 characters, and the value
                // is right-aligned to 47.
                val leftPad         = maxRightLength - maxLeftLength - message.length

                if (leftPad>=1){
                    for (i in 1..leftPad){
                        message += " "
                    }
                }

                message += ":"

                if (it.isBill){
                    message += currency + " "
                }

                val rightPad    = maxRightLength - message.length - it.value.length
                if (rightPad>=1){
                    for (i in 1..rightPad){
                        message += " "
                    }
                }

                message += it.value

                lines.add(message)
                // Passing 47 as the limit keeps each formatted row from being re-wrapped by
                // prepareToPrint.
                prepareToPrint(lines.toTypedArray(), maxRightLength, 1, false)
            }

            // Adds 10 extra dots between rows on top of the per-line spacing.
            startY += 10
        }

        startY += 64

        // 12-hour time with an AM/PM marker; Locale.US fixes the marker text whatever the device
        // locale.
        val sdf         = SimpleDateFormat("yyyy/MM/dd   hh:mm a", Locale.US)
        val currentDate = sdf.format(Calendar.getInstance().getTime())
        prepareToPrint("$currentDate", null, 1, true)
        prepareToPrint("$guardName", null, 1, true)

        startY += 32

        retributionHeader?.footer?.let {
            getBreakLines(it).forEach {
                prepareToPrint( it, null, 1, true)
            }
        }


        startY += 32
        prepareToPrint("Supported by", null, 1, true)
        prepareToPrint("Acme Labs", null, 1, true)
        prepareToPrint("info@acmelabs.example | www.acmelabs.example", null, 1, true)

        // company logo
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_genie_black_mdpi)
        // The logo is stored in printer DRAM under the name "graphic" and printed from it at x=180
        // at the current startY; 130 dots are then reserved for it.
        printer?.emulation?.graphicsUtil?.storeGraphic( bitmap, PPLZStorage.Dram, "graphic")
        printer?.emulation?.graphicsUtil?.printStoreGraphic( 180, startY,  PPLZStorage.Dram, "graphic", 1, 1)
        bitmap.recycle()
        startY += 130

        try{
            // The label length covers everything laid out plus a 36-dot margin. startY is reset on
            // success and on failure, so the next receipt starts at the top.
            printer?.emulation?.setUtil?.setLabelLength(startY + 36)
            printer?.emulation?.setUtil?.setPrintOut(1, 0, 1, false)
            printer?.emulation?.ioUtil?.printOut()
            startY = 60
            showSnackbar(this, "Printing receipt success.")
        }catch (e: Exception){
            e.printStackTrace()
            startY = 60
            showSnackbar(this, "Printing receipt failed. Please try again.")
        }finally {
            hideProgressDialog()
            enableButton(true)
        }

    }

    /**
     * Returns half of the free width as spaces; a 7-character message in 47 columns gives 20. A
     * longer message makes an empty range and returns "".
     */
    private fun getStartX(message: String, textLength: Int): String {
        val startXLength = (textLength - message.length) / 2
        var startX = ""
        for (n in 1..startXLength){
            startX += " "
        }
        return startX
    }

    /**
     * Turns each newline into "~" and appends a final "~" so the last line is flushed. "A\nB"
     * becomes "A~B~" and yields ["A","B"]; an empty string yields [""]. A literal "~" in the text
     * also splits it.
     */
    private fun getBreakLines(lines: String): List<String> {
        val arrayList   = arrayListOf<String>()

        val tempLine    = lines.replace("\\n".toRegex(), "~") + "~"
        val strLen      = tempLine.length

        var baris       = ""
        for (nomor in 0.until(strLen)){
            val simbol = "${tempLine[nomor]}"
            if (simbol == "~"){
                arrayList.add(baris)
                baris = ""
            }else{
                baris = baris + simbol
            }
        }

        return arrayList
    }

    /**
     * A null string prints nothing and leaves startY unchanged. Text longer than the limit is
     * word-wrapped, measuring candidate lines including their leading space, and a single word
     * longer than the limit stays whole on its own line.
     */
    private fun prepareToPrint(stringBuff: String?, maxChar: Int?, textType: Int, centerText: Boolean) {
        val size        = getTextSize(textType)
        val arrayList   = arrayListOf<String>()
        stringBuff?.let {
            val strLen = stringBuff.length
            val maxLength = maxChar ?: size[MAX]
            when {
                strLen > maxLength!! -> {
                    val words = it.split(" ")
                    var currentLine = ""
                    for (word in words) {
                        val candidateLine = currentLine + " " + word
                        when {
                            candidateLine.length > maxLength -> {
                                arrayList.add(currentLine)
                                currentLine = word
                            }
                            else -> currentLine += " $word"
                        }
                    }
                    arrayList.add(currentLine)
                }
                else -> arrayList.add(stringBuff)
            }
        }

        printTeks(arrayList, size, centerText)
    }

    /**
     * Wraps each element the same way as the single-string version; an empty array prints nothing.
     */
    private fun prepareToPrint(stringArray: Array<String>, maxChar: Int?, textType: Int, centerText: Boolean) {
        val size = getTextSize(textType)
        val arrayList   = arrayListOf<String>()
        val maxLength  = maxChar ?: size[MAX]
        if (stringArray.isNotEmpty()){
            stringArray.forEach {
                when {
                    it.length > maxLength!! -> {
                        val words = it.split(" ")
                        var currentLine = ""
                        for (word in words) {
                            val candidateLine = currentLine + " " + word
                            when {
                                candidateLine.length > maxLength -> {
                                    arrayList.add(currentLine)
                                    currentLine = word
                                }
                                else -> currentLine += " $word"
                            }
                        }
                        arrayList.add(currentLine)
                    }
                    else -> arrayList.add(it)
                }
            }
        }

        printTeks(arrayList, size, centerText)
    }

    /**
     * Type 1 uses 18-dot glyph height with a 24-dot line step; any other type uses 28 and 36. All
     * types are 10 wide with a 47-character limit.
     */
    private fun getTextSize(type: Int): Map<String, Int> {
        val map = LinkedHashMap<String, Int>()
        when {
            type == 1 -> {
                map[WIDTH]  = 10
                map[HEIGHT] = 18
                map[SPACE]  = 24
                map[MAX]    = 47
            }
            else -> {
                map[WIDTH]  = 10
                map[HEIGHT] = 28
                map[SPACE]  = 36
                map[MAX]    = 47
            }
        }

        return map
    }

    /**
     * Each line is trimmed, optionally centred, encoded as UTF-8 and printed unrotated at x=0 in
     * font D, and startY moves down by the SPACE value after it. With type 1 each line advances 24
     * dots.
     */
    private fun printTeks(stringToPrint: ArrayList<String>, textSize: Map<String, Int>, centerText: Boolean) {
        val encoding    = Encoding.UTF_8
        val orientation = PPLZOrient.Clockwise_0_Degrees
        val font        = PPLZFont.Font_D

        stringToPrint.forEach {
            var stringData = it.trim()
            if (centerText) stringData = centerText(stringData, textSize[MAX]!!)

            val metin = encoding.getBytes(stringData)
            val x     = 0
            printer?.emulation?.textUtil?.printText( x, startY, orientation, font, textSize[WIDTH]!!, textSize[HEIGHT]!!, metin, 0)
            startY += textSize[SPACE]!!
        }

    }

    /**
     * Puts pad/2 spaces on each side, and centring works only through these leading spaces because
     * printTeks always prints at x=0. "Thank you" (9) in 47 gets 19 spaces before and after; an
     * odd pad of 37 gives 18 each. Text longer than the limit is returned unchanged.
     */
    private fun centerText(message: String, maxTextLength: Int): String {
        return if (message.length <= maxTextLength){
                    val pad = maxTextLength - message.length
                    var hasil   = ""
                    for (x in 0..1){
                        for (i in 1..(pad /2)){
                            hasil += " "
                        }

                        if (x == 0) hasil += message
                    }

                    hasil
                }else{
                    message
                }
    }

}
