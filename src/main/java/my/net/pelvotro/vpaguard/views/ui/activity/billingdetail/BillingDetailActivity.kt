/*
 * Shows one billing record, lets the guard mark it paid, and prints a receipt on a Bluetooth label
 * printer through the Argox BarcodePrinter SDK with PPLZ emulation. The presenter loads the detail
 * rows and the receipt header, then calls back into this view through dataDetailLoaded,
 * setBillingDataPrint, billingHeader, hidePayButton and toastMessage. doPrint builds the label
 * from top to bottom. Each text line is wrapped by prepareToPrint and drawn by printTeks, which
 * places it at startY and moves that shared cursor down. The label length is set from the final
 * startY before printOut, and the cursor is then reset for the next print.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingdetail

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.argox.sdk.barcodeprinter.BarcodePrinter
import com.argox.sdk.barcodeprinter.connection.ConnectionState
import com.argox.sdk.barcodeprinter.connection.IConnectionStateListener
import com.argox.sdk.barcodeprinter.connection.PrinterDataListener
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZ
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZFont
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZOrient
import com.argox.sdk.barcodeprinter.emulation.pplz.PPLZStorage
import com.argox.sdk.barcodeprinter.util.Encoding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_billing_detail.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.billingdetail.DaggerBillingDetailActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.billingdetail.BillingDetailActivityModule
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.utils.printer.BluetoothPrinter
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.AdapterBillingDetail
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.PairValueData

class BillingDetailActivity : BaseActivity(), BillingDetailView {

    /**
     * Keys into the map from getTextSize: the character width and height passed to printText, the
     * vertical advance per line, and the maximum characters per line.
     */
    companion object {
        private const val WIDTH = "width"
        private const val HEIGHT = "height"
        private const val SPACE = "space"
        private const val MAX = "max"
    }

    @Inject
    lateinit var presenter: BillingDetailPresenter

    private var method: String? = null
    /**
     * Vertical print position in printer dots, shared by every drawing call in doPrint; each drawn
     * line moves it down, and doPrint puts it back to 60 at the end.
     */
    private var startY = 60

    /**
     * Created by initPrinter on a print click whenever no connected printer exists, and again
     * after an activity result; onDestroy closes its connection.
     */
    var printer: BarcodePrinter<BluetoothPrinter, PPLZ>? = null
    lateinit var uuid: String
    /**
     * Bluetooth address to connect to directly; null means no address is known yet, so
     * connectPrinter opens the connection without one.
     */
    var printerAddress: String? = null

    private var billHeader: ResponseBillingReceipt? = null
    /**
     * Set only by setBillingDataPrint; doPrint reads these lateinit fields, so it must not run
     * before the presenter has delivered the print data, or the read throws.
     */
    private lateinit var billing: MutableList<PairValueData>
    private lateinit var invoiceNumber: String
    private lateinit var billTitle: String
    private lateinit var billCurrency: String
    private lateinit var guardName: String

    /**
     * Builds the Dagger component, injects the presenter and attaches this view; the presenter
     * must be in place before onCreate reads it.
     */
    override fun onActivityInject() {
        DaggerBillingDetailActivityComponent.builder()
                .appComponent(appComponent)
                .billingDetailActivityModule(BillingDetailActivityModule())
                .build()
                .inject(this)
        presenter.attachView(this)
    }

    override fun onError() {}

    override fun printDialog() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_detail)
        // The uuid extra is required; if it is missing, the non-null assertion throws.
        this.uuid = intent.getStringExtra("uuid")!!
        initToolbar()
        initListener()
        initAdapter()

        // An empty saved address counts as unknown, so printerAddress stays null.
        if (presenter.printerAddress.isNotEmpty())
            this.printerAddress = presenter.printerAddress

        // Two separate requests: one for the detail rows and print data, one for the receipt
        // header and footer; their results arrive through the view callbacks further down.
        presenter.loadDataDetail(this.uuid)
        presenter.getBillingHeader()
    }

    private fun initToolbar() {
        toolbar_main_toolbar.title = getString(R.string.billing_detail).toUpperCase()
        setSupportActionBar(toolbar_main_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initListener() {
        activity_billing_detail_payment_method.setOnClickListener {
            showPaymentMethods()
        }

        activity_billing_detail_pay.setOnClickListener {
            val name = activity_billing_detail_payment_name.getTextValue()?.trim() ?: ""
            val note = activity_billing_detail_payment_note.getTextValue()?.trim() ?: ""

            // Both fields must be non-empty before the payment method is even checked. The button
            // is disabled while the request runs. It is enabled again either here, when no method
            // was chosen, or later by toastMessage.
            if (name.isNotEmpty() && note.isNotEmpty()) {
                payButtonState(false)
                val method = this.method
                if (method != null)
                    presenter.paidBillingStatus(this.uuid, method, name, note)
                else {
                    showSnackbar("Please select payment method first.")
                    payButtonState(true)
                }
            } else {
                showSnackbar("Please input name & note first before pay.")
            }
        }

        activity_billing_detail_print.setOnClickListener {
            // A missing printer or connection counts as disconnected.
            val isConnected = printer?.connection?.isConnected ?: false

            // When not connected, printing is deferred: the state listener set up in initPrinter
            // calls doPrint once the connection reports Connected.
            if (!isConnected) {
                initPrinter()
                connectPrinter()
            } else {
                doPrint()
            }
        }
    }

    private fun showPaymentMethods() {
        val methods = resources.getStringArray(R.array.payment_methods)

        // Choosing an item stores that exact string as the method later sent to the presenter, and
        // shows it in the field.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.payment_method))
                .setItems(methods) { _, i ->
                    this.method = methods[i]
                    activity_billing_detail_payment_method.setTextValue(this.method)
                }
                .create()
                .show()
    }

    private fun initAdapter() {
        activity_billing_detail_list.layoutManager = LinearLayoutManager(this)
        activity_billing_detail_list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        activity_billing_detail_list.adapter = AdapterBillingDetail(ArrayList())
    }

    private fun initPrinter() {
        // Closes any earlier connection before the printer object is replaced, so only one
        // connection is held.
        printer?.connection?.close()
        val connection = BluetoothPrinter(this)
        printer = BarcodePrinter<BluetoothPrinter, PPLZ>()
        printer?.setEmulation(PPLZ())
        printer?.setConnection(connection)
        printer?.connection?.setStateListener(object : IConnectionStateListener {
            override fun onStateChanged(state: ConnectionState) {
                // Connection state callbacks are moved to the UI thread before they touch views or
                // start a print.
                runOnUiThread {
                    if (state == ConnectionState.Connected) {
                        // The address is saved only on the first successful connection made
                        // without a known address; later connections reuse it through
                        // connectPrinter.
                        if (printerAddress == null) {
                            val printerAddress = printer?.connection?.bluetoothPrinterAddress
                            if (printerAddress != null) {
                                presenter.savePrinterAddress(printerAddress)
                                this@BillingDetailActivity.printerAddress = printerAddress
                            }
                        }

                        doPrint()
                    } else if (state == ConnectionState.Disconnected) {
                        Toast.makeText(this@BillingDetailActivity, "${printer?.connection?.bluetoothPrinterName} is $state", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })

        printer?.connection?.setDataListener(object : PrinterDataListener {
            override fun onReceive(bytes: ByteArray) {
                Log.i("data", String(bytes))
            }
        })
    }

    /**
     * With a known address the connection goes straight to that device; otherwise open() is used,
     * and its outcome comes back through the state listener.
     */
    private fun connectPrinter() {
        val printerAddress = this.printerAddress
        if (printerAddress != null)
            (printer?.connection)?.connectPrinter(printerAddress)
        else
            (printer?.connection)?.open()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For request code 0, if the presenter now holds a saved address, a fresh printer is
            // built and connected directly; without one, the result is handed to the printer
            // connection.
            0 -> {
                if (presenter.printerAddress.isNotEmpty()) {
                    initPrinter()
                    connectPrinter()
                } else {
                    printer?.connection?.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        printer?.connection?.close()
        super.onDestroy()
    }

    /**
     * Shows the status text and replaces the list in the adapter created in initAdapter; the cast
     * relies on that adapter type.
     */
    override fun dataDetailLoaded(listDetail: MutableList<PairValueData>, status: String?) {
        activity_billing_detail_status.text = status
        (activity_billing_detail_list.adapter as AdapterBillingDetail).apply {
            this.setPairList(listDetail)
        }
    }

    override fun setBillingDataPrint(invoiceNumber: String, billing: MutableList<PairValueData>, title: String, currency: String, guardName: String) {
        this.invoiceNumber = invoiceNumber
        this.billing = billing
        this.billTitle = title
        this.billCurrency = currency
        this.guardName = guardName
    }

    /**
     * Called once the bill is paid: the payment inputs disappear and printing becomes available.
     */
    override fun hidePayButton() {
        activity_billing_detail_pay.gone()
        activity_billing_detail_payment_wrapper.gone()
        activity_billing_detail_print.visible()
    }

    override fun toastMessage(message: String) {
        // Every presenter message enables the pay button again, ending the disabled state set when
        // paying.
        payButtonState(true)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun payButtonState(enable: Boolean) {
        activity_billing_detail_pay.isClickable = enable
        activity_billing_detail_pay.isEnabled = enable
    }

    override fun billingHeader(header: ResponseBillingReceipt?) {
        this.billHeader = header

        // Only logs the header lines; doPrint later draws from the stored response.
        header?.header?.let {
            for (index in it.indices) {
                Log.i("header billing", it[index].toString())
            }
        }
    }

    fun doPrint() {
        Toast.makeText(applicationContext, "Printing...", Toast.LENGTH_LONG).show()

        // The first print starts at 60 + 80 = 140 dots. Header lines, split by getBreakLines, are
        // centred.
        startY += 80
        billHeader?.header?.let {
            for (str in getBreakLines(it)) {
                prepareToPrint(str, null, 1, true)
            }

            startY += 64
        }

        var template = ""

        prepareToPrint("Receipt No. : $invoiceNumber", null, 1, false)
        // Builds 47 dashes, the full line width used throughout doPrint.
        for (index in 1..47) {
            template += "-"
        }

        prepareToPrint(template, null, 1, false)
        startY += 32

        billing.forEach {
            // A separator row is drawn above the Total row and above the row whose key matches the
            // bill title.
            if (it.key.contentEquals("Total") or it.key.contentEquals(billTitle)) {
                prepareToPrint(template, 47, 1, false)
            }

            // Short rows fit on one 47-character line. The key is padded to 10 characters, or to
            // 27 for bill rows, then gets ':' and, for bills, the currency and a space; the value
            // is right-aligned by filling the rest with spaces. Example, non-bill key "Name" and
            // value "Ali": 10 + 1 = 11, then 47 - 11 - 3 = 33 spaces. Bill key "Fee", currency
            // "USD", value "10.00": 27 + 1 + 4 = 32, then 47 - 32 - 5 = 10 spaces.
            if ((it.key.length + it.value.length + billCurrency.length + 2) < 47) { // 1 for ':' 1 for space and currency at least
                var keyVal = it.key
                val gapSpace = if (!it.isBill) 10 - it.key.length else 27 - it.key.length
                for (i in 1..gapSpace) {
                    keyVal += " "
                }

                keyVal += ":"

                if (it.isBill) {
                    keyVal += "$billCurrency "
                }

                val result = 47 - keyVal.length - it.value.length

                // If result is zero or negative, the range 1..result is empty and no padding is
                // added.
                for (i in 1..(result)) {
                    keyVal += " "
                }

                keyVal += it.value
                prepareToPrint(keyVal, 47, 1, false)
            } else {
                // Long keys are split into word chunks of at most 27 characters. The earlier
                // chunks print as they are, and only the last chunk carries the colon and the
                // value. 47 - 37 = 10 and 47 - 20 = 27 give the same key widths as the short-row
                // branch.
                val totalSpaceKey = if (!it.isBill) 37 else 20
                val splittedKey = it.key.split(" ")
                val arrangedData = mutableListOf<String>()
                var currentKey = ""
                for (key in splittedKey) {
                    // The first chunk begins with a space because currentKey starts empty;
                    // printTeks trims each line before drawing it.
                    val toBe = "$currentKey $key"

                    if (toBe.length > 27) {
                        arrangedData.add(currentKey)
                        currentKey = key
                    } else {
                        currentKey = toBe
                    }
                }

                currentKey = currentKey.trimStart()
                val gapSpace = 47 - totalSpaceKey - currentKey.length
                for (i in 1..gapSpace) {
                    currentKey += " "
                }

                var keyVal = currentKey
                keyVal += ":"

                if (it.isBill) {
                    keyVal += "$billCurrency "
                }

                val result = 47 - keyVal.length - it.value.length

                for (i in 1..(result)) {
                    keyVal += " "
                }

                keyVal += it.value
                arrangedData.add(keyVal)
                prepareToPrint(arrangedData.toTypedArray(), 47, 1, false)
            }
            // Adds a 10-dot gap after every billing row, on top of the per-line advance.
            startY += 10
        }

        startY += 64
        // Print time in 12-hour form with AM/PM, formatted with the US locale so the marker text
        // does not follow the device language.
        val format = SimpleDateFormat("yyyy/MM/dd   hh:mm a", Locale.US)
        val dateTime = format.format(Calendar.getInstance().time)
        prepareToPrint(dateTime, null, 1, true)
        prepareToPrint(guardName, null, 1, true)
        startY += 32

        // Footer text is split into lines the same way as the header and centred.
        billHeader?.footer?.let {
            for (str in getBreakLines(it)) {
                prepareToPrint(str, null, 1, true)
            }
        }

        startY += 32
        prepareToPrint("Supported by", null, 1, true)
        prepareToPrint("Northwind Labs", null, 1, true)
        prepareToPrint("info@northwindlabs.example | www.northwindlabs.example", null, 1, true)

        // The logo is decoded and stored in printer DRAM under the name "graphic". It is printed
        // at x = 180 at the current cursor, and the local bitmap is then recycled; 130 dots are
        // reserved below it.
        val bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_genie_black_mdpi)
        printer?.emulation?.graphicsUtil?.storeGraphic(bitmap, PPLZStorage.Dram, "graphic")
        printer?.emulation?.graphicsUtil?.printStoreGraphic(180, startY, PPLZStorage.Dram, "graphic", 1, 1)
        bitmap.recycle()
        startY += 130

        try {
            // Label length is the final cursor plus a 36-dot margin, so it can only be set after
            // all content is laid out; setPrintOut and printOut then send the job.
            printer?.emulation?.setUtil?.setLabelLength(this.startY + 36)
            printer?.emulation?.setUtil?.setPrintOut(1, 0, 1, false)
            printer?.emulation?.ioUtil?.printOut()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, "Printing failed.", Toast.LENGTH_LONG).show()
        } finally {
            // startY goes back to 60 whether or not printOut completes.
            startY = 60
        }
    }

    /**
     * Pads both sides with spaceTotal / 2 spaces, rounded down. A message of length 45 at width 47
     * gets one space on each side, 47 in total. Messages longer than the width come back
     * unchanged.
     */
    private fun centerText(message: String, maxTextLength: Int): String {
        if (message.length <= maxTextLength) {
            var newMessage = ""
            val spaceTotal = maxTextLength - message.length

            // Pass i = 0 adds the left padding and the message; pass i = 1 adds the right padding.
            for (i in 0..1) {
                for (j in 1..(spaceTotal / 2)) {
                    newMessage += " "
                }

                if (i == 0) {
                    newMessage += message
                }
            }
            return newMessage
        }
        return message
    }

    /**
     * Wraps each string in the array at spaces so that lines stay within maxChar, or within the
     * type's MAX when maxChar is null. It then hands all resulting lines to printTeks in one call.
     * A single word longer than the limit stays on its own long line.
     */
    private fun prepareToPrint(stringArray: Array<String>, maxChar: Int?, type: Int, centered: Boolean) {
        val stringToPrint: ArrayList<String> = ArrayList()
        val textSize = getTextSize(type)
        val max = maxChar ?: textSize[MAX]!!
        if (stringArray.isNotEmpty()) {
            for (stringBuff in stringArray) {
                if (stringBuff.length > max) {
                    val splittedKey = stringBuff.split(" ")
                    var currentKey = ""
                    for (key in splittedKey) {
                        val toBe = "$currentKey $key"

                        if (toBe.length > max) {
                            stringToPrint.add(currentKey)
                            currentKey = key
                        } else {
                            currentKey = toBe
                        }
                    }

                    stringToPrint.add(currentKey)
                } else {
                    stringToPrint.add(stringBuff)
                }
            }
        }

        printTeks(stringToPrint, textSize, centered)
    }

    /**
     * Wraps a single string the same way as the array overload; a null string prints nothing and
     * leaves startY unchanged.
     */
    private fun prepareToPrint(stringBuff: String?, maxChar: Int?, type: Int, centered: Boolean) {
        val stringToPrint = ArrayList<String>()
        val textSize = getTextSize(type)
        stringBuff?.let {
            if (it.length > (maxChar ?: textSize[MAX]!!)) {
                val splittedKey = it.split(" ")
                var currentKey = ""
                for (key in splittedKey) {
                    val toBe = "$currentKey $key"

                    if (toBe.length > (maxChar ?: textSize[MAX]!!)) {
                        stringToPrint.add(currentKey)
                        currentKey = key
                    } else {
                        currentKey = toBe
                    }
                }

                stringToPrint.add(currentKey)
            } else {
                stringToPrint.add(it)
            }
        }

        printTeks(stringToPrint, textSize, centered)
    }

    /**
     * Each line is trimmed, centred when centered is true, then drawn at x=0 and the current startY.
     * startY then advances by SPACE per line.
     */
    private fun printTeks(stringToPrint: ArrayList<String>, textSize: MutableMap<String, Int>, centered: Boolean) {
        // Every line is sent as UTF-8 bytes, unrotated, in font D.
        val encoding = Encoding.UTF_8
        val orientClock = PPLZOrient.Clockwise_0_Degrees
        val fontType = PPLZFont.Font_D

        for (line in stringToPrint) {
            var text = line.trim()
            if (centered) {
                text = this.centerText(text, textSize[MAX]!!)
            }
            val textBytes = encoding.getBytes(text)
            printer?.emulation?.textUtil?.printText(0, this.startY, orientClock, fontType, textSize[WIDTH]!!, textSize[HEIGHT]!!, textBytes, 0)
            startY += textSize[SPACE]!!
        }
    }

    /**
     * Type 1 gives 10x18 characters on a 24-dot line pitch; any other type gives 10x28 on 36 dots.
     * Both allow 47 characters per line, and every caller here passes type 1.
     */
    private fun getTextSize(type: Int): MutableMap<String, Int> {
        val textSize = mutableMapOf<String, Int>()

        if (type == 1) {
            textSize[WIDTH] = 10
            textSize[HEIGHT] = 18
            textSize[SPACE] = 24
            textSize[MAX] = 47
        } else {
            textSize[WIDTH] = 10
            textSize[HEIGHT] = 28
            textSize[SPACE] = 36
            textSize[MAX] = 47
        }

        return textSize
    }

    /**
     * Splits at newline characters by turning each into '~' and adding a final '~', so the last
     * segment is also collected. Any '~' already in the text also ends a line, and back-to-back
     * breaks yield empty strings. Example: "A\nB" becomes "A~B~", which gives "A" and "B".
     */
    private fun getBreakLines(str: String): List<String> {
        val brokenLine = mutableListOf<String>()

        var lines: String? = str
        val delimiter = "~"
        lines = lines!!.replace("\\n".toRegex(), delimiter)
        lines += delimiter

        val nWord = lines.length

        var wrdBuffer = ""
        for (iWord in 0 until nWord) {
            val newChar = lines[iWord].toString()

            if (newChar == delimiter) {
                brokenLine.add(wrdBuffer)
                wrdBuffer = ""
            } else {
                wrdBuffer += newChar
            }
        }
        return brokenLine
    }
}
