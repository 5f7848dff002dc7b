/*
 * Shows several selected bills together, takes one payment for all of them and prints a receipt on
 * a Bluetooth label printer. The bill ids arrive as the "uuids" intent extra. The injected
 * presenter loads the user, the receipt header and footer and the bills, then calls back into
 * userFetched, setBillingHeader and billingFetched, which fill the on-screen list and the separate
 * billingLists used for printing. Paying goes through presenter.doMultiplePay, then
 * successPayment, which marks the screen paid and starts a print. doPrint needs billingFetched to
 * have run first; it lays out lines at most 47 characters wide and moves the shared startY down as
 * each line is placed.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.billingmulti

import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_billing_multi.*

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.billingmulti.DaggerBillingMultiComponent
import my.net.pelvotro.vpaguard.di.module.activity.billingmulti.BillingMultiActivityModule
import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt
import my.net.pelvotro.vpaguard.model.billinglist.Billing
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.invisible
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.utils.printer.BluetoothPrinter
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.adapter.AdapterMulti
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.adapter.BillingItem

class BillingMultiActivity : BaseActivity(), BillingMultiView {

  private var billingHead: ResponseBillingReceipt? = null
  /**
   * Header and footer text taken from setBillingHeader; while either is null, doPrint leaves that
   * block out.
   */
  private var footerContent: String? = null
  private var headerContent: String? = null
  /**
   * Set in billingFetched and printed under the date; doPrint throws if it runs before
   * billingFetched has assigned it.
   */
  private lateinit var guardNameContent: String
  /**
   * Becomes true only in successPayment; it gates the print menu and adds a Method row when
   * billingFetched runs again.
   */
  private var isPaid: Boolean = false
  /**
   * Printed by doPrint as the receipt number, or "-" while null; billingFetched keeps the previous
   * value when a fetch brings a null one.
   */
  private var referenceNumber: String? = null
  /**
   * Chosen from R.array.payment_methods; empty means no method was picked yet, which blocks
   * paying.
   */
  private var method: String = ""
  @Inject
  lateinit var presenter: BillingMultiPresenter
  /**
   * Bill ids from the "uuids" extra; an empty list makes onStart leave the screen.
   */
  private var selectedUuids: List<String> = arrayListOf()
  private var userProfile: DbUserProfile? = null
  /**
   * Replaced by initPrinter each time a connection is needed; null until the first print attempt.
   */
  var printer: BarcodePrinter<BluetoothPrinter, PPLZ>? = null
  /**
   * Either loaded from the presenter in onActivityResult or learned on the first Connected state;
   * while null, connectPrinter opens the connection without an address.
   */
  var printerAddress: String? = null
  /**
   * Title of the first bill; doPrint draws a dashed rule above the row with this label.
   */
  private lateinit var firstItem: String
  /**
   * Rows to print, rebuilt on each billingFetched; they match the on-screen rows, plus a Method
   * row once paid.
   */
  private val billingLists: MutableList<BillingItem> = mutableListOf()

  override fun onActivityInject() {
    DaggerBillingMultiComponent.builder()
        .appComponent(appComponent)
        .billingMultiActivityModule(BillingMultiActivityModule())
        .build()
        .inject(this)
    // attachView comes after inject because the presenter field is only filled by the component;
    // onCreate calls the presenter, so this must have run by then.
    presenter.attachView(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_billing_multi)
    // The launching intent must carry this extra; if it is missing, the value is null and the
    // assignment to a non-null List fails.
    val uuids: List<String> = intent.getStringArrayListExtra("uuids")
    selectedUuids = uuids
    initToolbar()
    initListener()
    presenter.fetchUser()
    presenter.fetchBillingHeader()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the Bluetooth connection if one was ever made.
    printer?.connection?.close()
  }

  private fun initListener() {
    button_pay_via_activity_billing_multi.setOnClickListener {
      showPaymentMethods()
    }
    // Paying needs at least one bill, a chosen method, and a name and note that are not blank once
    // trimmed; with no bills but a method set, the click does nothing.
    button_pay_activity_billing_multi.setOnClickListener {
      if (selectedUuids.isNotEmpty() && method.isNotEmpty()) {
        val name = "${text_input_name_activity_billing_multi.text}".trim()
        val note = "${text_input_note_activity_billing_multi.text}".trim()
        if (name.isNotEmpty() && note.isNotEmpty()) {
          // Blocks touches until successPayment or toastMessage ends the progress.
          progress(true)
          presenter.doMultiplePay(
              method = method,
              uuids = selectedUuids,
              name = name,
              note = note
          )
        }else{
          showSnackbar(this, "Please fill name & note before pay.")
        }
      } else {
        if (method.isEmpty()) {
          showSnackbar(this, getString(R.string.please_select_payment_method))
        }
      }
    }
  }

  private fun initToolbar() {
    toolbar_main_toolbar_multi.title = getString(R.string.bill_collector)
    setSupportActionBar(toolbar_main_toolbar_multi)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_billing_detail_activity, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    when (item?.itemId) {
      android.R.id.home -> {
        onBackPressed()
      }
      R.id.print_menu_billing_detail_activity -> {
        // Only a paid screen may print. Without a live connection, the print happens later, from
        // the Connected callback set in initPrinter, rather than here.
        if (isPaid) {
          if (printer?.connection?.isConnected == true) {
            doPrint()
          } else {
            initPrinter()
            connectPrinter()
          }
        } else {
          Toast.makeText(this, "Please pay first before print.", Toast.LENGTH_SHORT)
              .show()
        }
      }
      else -> {
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun successPayment() {
    progress(false)
    // The pay button stays locked from here on; the receipt prints at once if the printer is
    // connected, otherwise when it reports Connected.
    setPayButton(false)
    isPaid = true
    if (printer?.connection?.isConnected == true) {
      doPrint()
    } else {
      initPrinter()
      connectPrinter()
    }
  }

  /**
   * Only the disabled state is used here: gray background, hidden name and note inputs, and no
   * clicks or focus.
   */
  private fun setPayButton(enable: Boolean) {
    when {
      enable -> {
        button_pay_activity_billing_multi.background = ContextCompat.getDrawable(this, R.drawable.background_button_color_primary)
        linear_layout_inputs_activity_billing_multi.visible()
      }
      else -> {
        button_pay_activity_billing_multi.background = ContextCompat.getDrawable(this, R.drawable.background_button_rounded_color_gray)
        linear_layout_inputs_activity_billing_multi.gone()
      }
    }
    button_pay_activity_billing_multi.isClickable = enable
    button_pay_activity_billing_multi.isFocusable = enable
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      // A saved address from the presenter wins and starts a fresh connection to it; without one,
      // the result is handed to the current connection.
      requestCode == 0 -> {
        if (presenter.getPrinterAddress().isNotEmpty()) {
          printerAddress = presenter.getPrinterAddress()
          initPrinter()
          connectPrinter()
        } else {
          printer?.connection?.onActivityResult(requestCode, resultCode, data)
        }
      }
      else -> {
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun connectPrinter() {
    // With no known address the connection is opened with open(); with one, connectPrinter targets
    // that device directly.
    when (val address = printerAddress) {
      null -> {
        printer?.connection?.open()
      }
      else -> {
        printer?.connection?.connectPrinter(address)
      }
    }
  }

  private fun initPrinter() {
    // Any earlier connection is closed before a new BarcodePrinter with PPLZ emulation and a new
    // BluetoothPrinter take its place, so the old one is not left open when the field is replaced.
    if (printer?.connection != null) {
      printer?.connection?.close()
    }
    val connection = BluetoothPrinter(this)
    printer = BarcodePrinter()
    printer?.setEmulation(PPLZ())
    printer?.setConnection(connection)
    printer?.connection?.setStateListener(object : IConnectionStateListener {
      override fun onStateChanged(state: ConnectionState) {
        // The handler shows Toasts and starts printing, so it is posted to the UI thread.
        runOnUiThread {
          when (state) {
            ConnectionState.Connected -> {
              // The first successful connection saves its address through the presenter and keeps
              // it here, so later connects go straight to that device; every Connected state then
              // prints a receipt.
              if (printerAddress == null) {
                printer?.connection?.bluetoothPrinterAddress?.let {
                  presenter.savePrinterAddress(it)
                  printerAddress = it
                }
              }
              doPrint()
            }
            ConnectionState.Disconnected -> {
              Toast.makeText(
                  this@BillingMultiActivity,
                  "${printer?.connection?.bluetoothPrinterName} is $state",
                  Toast.LENGTH_LONG
              )
                  .show()
            }
            else -> {
            }
          }
        }
      }
    })
    // Bytes sent back by the printer are only logged as text.
    printer
        ?.connection
        ?.setDataListener(object : PrinterDataListener {
          override fun onReceive(bs: ByteArray) {
            Log.i("data", String(bs))
          }
        })
  }

  /**
   * Running y position on the label in printer dots, shared by every print helper. Each printed
   * line adds its SPACE, and it is reset to 60 after printOut, whether the print succeeds or
   * fails.
   */
  private var startY = 60

  /**
   * Pads equally on both sides with half the spare width, rounded down. Example: a 7-character
   * message with width 47 gives 20 spaces, the message and 20 spaces (47 chars); with 6
   * characters, 41 / 2 = 20 gives 46. Text longer than the width comes back unchanged.
   */
  private fun centerText(message: String, maxTextLength: Int): String {
    return if (message.length <= maxTextLength) {
      var wide = maxTextLength - message.length
      wide /= 2
      var params = ""
      for (i in 0..1) { // 0: left padding and message, 1: right padding
        for (spac in 1..wide) {
          params += " "
        }
        if (i == 0) {
          params += message
        }
      }
      params
    } else {
      message
    }
  }

  /**
   * Word-wraps each string of the array to max characters per line, then prints all the lines in
   * order; an empty array prints nothing.
   */
  private fun prepareToPrint(
    stringArray: Array<String>,
    maxChar: Int? = null,
    textType: Int,
    centerText: Boolean
  ) {
    val textSize = getTextSize(type = textType)
    val list = arrayListOf<String>()
    val max = maxChar ?: textSize[MAX]
    if (stringArray.isNotEmpty()) {
      for (s in stringArray) {
        if (s.length > max!!) {
          var result = ""
          // Greedy wrap on spaces. With max 10, "aaaa bbbb cccc" builds " aaaa", then " aaaa bbbb"
          // (10, kept), then overflows and yields " aaaa bbbb" and "cccc"; the leading space is
          // trimmed in printTeks. A word longer than max is never split, and when it comes first
          // an empty line is added before it.
          for (someString in s.split(" ")) {
            val sub = "$result $someString"
            if (sub.length > max) {
              list.add(result) // Add the previous result to the list
              result = someString // retry to build a substring
            } else {
              result = sub
            }
          }
          // Adding the rest on the list
          list.add(result)
        } else {
          list.add(s)
        }
      }
    }
    printTeks(
        stringToPrint = list,
        textSize = textSize,
        centerTextBool = centerText
    )
  }

  /**
   * Same wrapping as the array version, for one string; a null string prints nothing and leaves
   * startY unchanged.
   */
  private fun prepareToPrint(
    stringBuff: String?,
    maxChar: Int? = null,
    textType: Int,
    centerTextBool: Boolean
  ) {
    val textSize = getTextSize(type = textType)
    var max = maxChar ?: textSize[MAX]!!
    val list = arrayListOf<String>()
    if (stringBuff != null) {
      if (stringBuff.length > max) {
        var result = ""
        for (someString in stringBuff.split(" ")) {
          val sub = "$result $someString"
          if (sub.length > max) {
            list.add(result) // Add the previous result to the list
            result = someString // retry to build a substring
          } else {
            result = sub
          }
        }
        // Adding the rest on the list
        list.add(result)
      } else {
        list.add(
            stringBuff
        )
      }
    }
    printTeks(
        stringToPrint = list,
        textSize = textSize,
        centerTextBool = centerTextBool
    )
  }

  /**
   * Sends each line as UTF-8 text at x 0 and the current startY, unrotated, in Font_D at the
   * style's width and height, then moves startY down by the style's SPACE.
   */
  private fun printTeks(
    stringToPrint: ArrayList<String>,
    textSize: Map<String, Int>,
    centerTextBool: Boolean
  ) {
    val encoding = Encoding.UTF_8
    val orientation = PPLZOrient.Clockwise_0_Degrees
    val font = PPLZFont.Font_D
    stringToPrint.forEach { text ->
      // strip leading and trailing whitespace
      var toPrint = text.trim()
      if (centerTextBool) {
        // Centering always uses the style's MAX, even when the caller wrapped to a different
        // maxChar.
        toPrint = centerText(message = toPrint, maxTextLength = textSize[MAX]!!)
      }
      val textBytes: ByteArray = encoding.getBytes(toPrint)
      printer
          ?.emulation
          ?.textUtil
          ?.printText(
              0, //x axis
              startY, //y axis
              orientation,
              font,
              textSize[WIDTH]!!,
              textSize[HEIGHT]!!,
              textBytes,
              0
          )
      startY += textSize[SPACE]!!
    }
  }

  /**
   * Type 1 gives height 18 with 24 dots per line; any other type gives height 28 with 36 dots per
   * line. Both use width 10 and allow 47 characters. Every call in doPrint uses type 1.
   */
  private fun getTextSize(type: Int): MutableMap<String, Int> {
    val newMap = mutableMapOf<String, Int>()
    when (type) {
      1 -> {
        newMap[WIDTH] = 10
        newMap[HEIGHT] = 18
        newMap[SPACE] = 24
        newMap[MAX] = 47
      }
      else -> {
        newMap[WIDTH] = 10
        newMap[HEIGHT] = 28
        newMap[SPACE] = 36
        newMap[MAX] = 47
      }
    }
    return newMap
  }

  /**
   * Keys into the map built by getTextSize.
   */
  private val WIDTH = "width"
  private val HEIGHT = "height"
  private val SPACE = "space"
  private val MAX = "max"

  override fun userFetched(user: DbUserProfile) {
    userProfile = user
  }

  /**
   * Keeps the header and footer for printing and shows each text view only when that part is
   * present.
   */
  override fun setBillingHeader(header: ResponseBillingReceipt?) {
    billingHead = header
    header?.header?.let { headTemp ->
      headerContent = headTemp
      text_view_header_activity_billing_multi.let {
        it.visible()
        it.text = headTemp
      }
    }
    header?.footer?.let { footerTemp ->
      footerContent = footerTemp
      text_view_footer_activity_billing_multi.let {
        it.visible()
        it.text = footerTemp
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the bills are fetched again each time the screen comes back, and
    // billingFetched rebuilds the rows.
    if (selectedUuids.size < 1) {
      onBackPressed()
    } else {
      presenter.fetchBilling(selectedUuids)
    }
  }

  /**
   * Builds the whole label top to bottom by placing text and moving startY down. It requires
   * billingFetched to have run, since it reads firstItem and guardNameContent, and the label
   * length is only set at the end, from the final startY.
   */
  fun doPrint() {
    Toast.makeText(
        applicationContext,
        "Printing...",
        Toast.LENGTH_LONG
    )
        .show()
    // Top margin before the header block.
    startY += 80
    headerContent?.let { headerContent ->
      for (header in getBreakLines(headerContent)) {
        prepareToPrint(header, maxChar = null, textType = 1, centerTextBool = true)
      }
      startY += 64
    }
    startY += 32
    prepareToPrint("Receipt No. : ${referenceNumber ?: "-"}", maxChar = null, textType = 1, centerTextBool = false)
    var newLine = ""
    // A rule of 47 dashes, the full line width.
    for (i in 1..47) {
      newLine += "-"
    }
    prepareToPrint(newLine, maxChar = null, textType = 1, centerTextBool = false)
    startY += 32
    billingLists.forEach { billing ->
      if (billing.mode == BillingItem.MODE_SEPARATOR) return@forEach
      // A dashed rule goes above the first bill row and above the Total row.
      if (billing.label.contentEquals(getString(R.string.total)) or
          billing.label.contentEquals(firstItem)
      ) {
        prepareToPrint(newLine, maxChar = 47, textType = 1, centerTextBool = false)
      }
      // Single-line layout: the label is padded to column 10 for detail rows or 27 otherwise, then
      // the separator, then the detail right-aligned to column 47. Example: label "Water",
      // separator "Rp.", detail "1,500.5" gives 5+22 spaces, "Rp." at 28–30, 10 spaces, detail
      // ending at 47. Labels longer than the column get no padding.
      if (billing.label.length + billing.detail.length + billing.separator.length + 2 < 47) {
        val moreSpace = if (billing.isDetail) 10 - billing.label.length else 27 - billing.label.length
        var tempValue = billing.label
//  making space between title and it's value
        for (x in 1..moreSpace) {
          tempValue += " "
        }
        tempValue += billing.separator
        for (z in 1..(47 - tempValue.length - billing.detail.length)) {
          tempValue += " "
        }
        tempValue += billing.detail
        prepareToPrint(tempValue, maxChar = 47, textType = 1, centerTextBool = false)
      } else {
        // Long rows wrap the label into a column 10 wide for detail rows (47 − 37) or 27 wide
        // otherwise (47 − 20). Only the last label line carries the separator and the
        // right-aligned detail, and the earlier lines print alone.
        val moreSpace = if (billing.isDetail) 10 + 24 + 3 else 20
        val list = arrayListOf<String>()
        var result = ""
        for (someString in billing.label.split(" ")) {
          val sub = "$result $someString"
          if (sub.length > 47 - moreSpace) {
            list.add(result) // Add the previous result to the list
            result = someString // retry to build a substring
          } else {
            result = sub
          }
        }
//  making space between title and it's value
        for (x in 1..(47 - moreSpace - result.length)) {
          result += " "
        }
        result += billing.separator
        for (z in 1..(47 - result.length - billing.detail.length)) {
          result += " "
        }
        result += billing.detail
        list.add(result)
        // If the assembled last line still exceeds 47, prepareToPrint wraps it again on spaces.
        prepareToPrint(stringArray = list.toTypedArray(), maxChar = 47, textType = 1, centerText = false)
      }
      // Extra 10 dots between rows.
      startY += 10
    }
    startY += 64
    // The print time is the moment of printing, in US format, not the date shown on screen.
    val dateFormat = SimpleDateFormat("yyyy/MM/dd   hh:mm a", Locale.US)
    val calendar = Calendar.getInstance()
    prepareToPrint(dateFormat.format(calendar.time), textType = 1, centerTextBool = true)
    prepareToPrint(guardNameContent, textType = 1, centerTextBool = true)
    startY += 32
    footerContent?.let { footerContent ->
      for (footer in getBreakLines(footerContent)) {
        prepareToPrint(footer, maxChar = null, textType = 1, centerTextBool = true)
      }
    }
    startY += 32
    prepareToPrint("Supported by", textType = 1, centerTextBool = true)
    prepareToPrint("Sample Vendor", textType = 1, centerTextBool = true)
    prepareToPrint("info@samplevendor.example | www.samplevendor.example", textType = 1, centerTextBool = true)
    // The logo is stored in printer DRAM under the name "graphic", printed at x 180 and the
    // current startY, and the bitmap is freed afterwards.
    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_genie_black_mdpi)
    printer
        ?.emulation
        ?.graphicsUtil
        ?.storeGraphic(bitmap, PPLZStorage.Dram, "graphic")
    printer
        ?.emulation
        ?.graphicsUtil
        ?.printStoreGraphic(180, startY, PPLZStorage.Dram, "graphic", 1, 1)
    bitmap.recycle()
//  gap
    startY += 130
    try {
      printer
          ?.emulation
          ?.setUtil
          ?.setLabelLength(startY + 36)

      printer
          ?.emulation
          ?.setUtil
          ?.setPrintOut(1, 0, 1, false)
      printer
          ?.emulation
          ?.ioUtil
          ?.printOut()
      startY = 60
    } catch (e: Exception) {
      e.printStackTrace()
      startY = 60
      Toast.makeText(
          applicationContext,
          "Printing failed.",
          Toast.LENGTH_LONG
      )
          .show()
    }
  }

  /**
   * Builds two row lists from the bills: billingItems for the screen and billingLists for
   * printing. It expects a non-empty list, since first() throws otherwise, and clears billingLists
   * first so that repeated fetches don't stack rows.
   */
  override fun billingFetched(
    list: List<Billing>,
    guardName: String,
    refNumber: String?
  ) {

    val dateFormat = SimpleDateFormat("yyyy/MM/dd @ hh:mm a", Locale.US)
    val calendar = Calendar.getInstance()
    val date = dateFormat.format(calendar.time)

    // A profile locale such as "en_US" becomes Locale("en", "US"); a null profile or a value
    // without "_" falls back to Locale.US.
    val userLocaleList: List<String>? = userProfile
        ?.locale
        ?.split("_")
    val userLocale = when {
      userLocaleList != null && userLocaleList.size > 1 -> Locale(userLocaleList[0], userLocaleList[1])
      else -> Locale.US
    }
    val billingItems = mutableListOf<BillingItem>()
    val firstBill = list.first()
    var payer: BillingItem? = null
    var note: BillingItem? = null
    guardNameContent = guardName
    billingLists.clear()
    // Payer name and note come only from the first transaction of the first bill; either row is
    // left out when absent.
    firstBill.billingTransaction?.let { transactions ->
      if (transactions.isNotEmpty()) {
        transactions[0]?.paidBy?.let {
          payer = BillingItem(getString(R.string.name), null, it, null, ":", BillingItem.MODE_THREE_GRID, true)
        }
        transactions[0]?.info?.let {
          note = BillingItem(getString(R.string.note), null, it, null, ":", BillingItem.MODE_THREE_GRID, true)
        }
      }
    }

    referenceNumber = refNumber ?: referenceNumber

    // A null payer is dropped by filterNotNull, so the fixed block has three or four rows.
    val fixedBill = arrayListOf(
        BillingItem(getString(R.string.date), null, date, null, ":", BillingItem.MODE_THREE_GRID, true),
        payer,
        BillingItem(getString(R.string.address), null, firstBill.userProfile?.address ?: "-", null, ":", BillingItem.MODE_THREE_GRID, true),
        BillingItem("Status", null, firstBill.billingStatus, null, ":", BillingItem.MODE_THREE_GRID, true)
    )
    fixedBill
        .filterNotNull()
        .forEach {
          billingItems.add(it)
          billingLists.add(it)
        }
    // Only the printed list gets the Method row, and only once payment has succeeded.
    if (isPaid) {
      billingLists.add(
          BillingItem("Method", null, method, null, ":", BillingItem.MODE_THREE_GRID, true)
      )
    }
    note?.let {
      billingItems.add(it)
      billingLists.add(it)
    }
    billingItems.add(
        BillingItem("", null, "", null, "", BillingItem.MODE_SEPARATOR, false)
    )
    billingLists.add(
        BillingItem("", null, "", null, "", BillingItem.MODE_SEPARATOR, false)
    )
    var total = 0.0
    val currencyFormat = NumberFormat.getInstance(userLocale)
    list.forEach {
      if (it == list[0]) {
        firstItem = it.title ?: "-- empty --"
      }
      // Each total string is parsed in the user's locale and formatted back; with en_US,
      // "1,500.50" parses to 1500.5 and shows as "1,500.5". The parse fails for text that does not
      // start with a number.
      val value = currencyFormat.parse(it.total).toDouble()
      billingItems
          .add(
              BillingItem(
                  it.title ?: "-- empty --",
                  it.invoiceNumber,
                  currencyFormat.format(value),
                  null,
                  it.currency ?: "Rp.",
                  BillingItem.MODE_FIVE_GRID,
                  false
              )
          )
      billingLists
          .add(
              BillingItem(
                  it.title ?: "-- empty --",
                  it.invoiceNumber,
                  currencyFormat.format(value),
                  null,
                  it.currency ?: "Rp.",
                  BillingItem.MODE_FIVE_GRID,
                  false
              )
          )
      // Total is the sum of the parsed bill totals only; the discount and tax rows are shown as
      // given and do not enter it.
      total += value
    }
    billingItems.add(
        BillingItem("", null, "", null, "", BillingItem.MODE_SEPARATOR, false)
    )
    billingLists.add(
        BillingItem("", null, "", null, "", BillingItem.MODE_SEPARATOR, false)
    )
    // Discount and tax come from the first bill alone.
    billingItems.add(
        BillingItem("Discount", null, list[0].discount, null, firstBill.currency ?: "Rp.", BillingItem.MODE_FIVE_GRID_BOLD, false)
    )
    billingLists.add(
        BillingItem("Discount", null, list[0].discount, null, firstBill.currency ?: "Rp.", BillingItem.MODE_FIVE_GRID_BOLD, false)
    )
    billingItems.add(
        BillingItem("Tax", null, list[0].tax, null, firstBill.currency ?: "Rp.", BillingItem.MODE_FIVE_GRID_BOLD, false)
    )
    billingLists.add(
        BillingItem("Tax", null, list[0].tax, null, firstBill.currency ?: "Rp.", BillingItem.MODE_FIVE_GRID_BOLD, false)
    )
    billingItems.add(
        BillingItem(getString(R.string.total), null, currencyFormat.format(total), null, firstBill.currency ?: "Rp.", BillingItem.MODE_FIVE_GRID_BOLD, false)
    )
    billingLists.add(
        BillingItem(getString(R.string.total), null, currencyFormat.format(total), null, firstBill.currency ?: "Rp.", BillingItem.MODE_FIVE_GRID_BOLD, false)
    )
    // A new adapter is set on each fetch, replacing the previous rows.
    recycler_view_activity_billing_multi.layoutManager = LinearLayoutManager(this)
    recycler_view_activity_billing_multi.adapter = AdapterMulti(listBilling = billingItems)
  }

  /**
   * Picking an entry stores it as the method and shows it on the button; dismissing the dialog
   * keeps the previous choice.
   */
  private fun showPaymentMethods() {
    val methods = resources.getStringArray(R.array.payment_methods)
    AlertDialog
        .Builder(this)
        .setTitle(getString(R.string.payment_method))
        .setItems(methods) { _: DialogInterface, i: Int ->
          method = methods[i]
          button_pay_via_activity_billing_multi.text = method
        }
        .create()
        .show()
  }

  /**
   * FLAG_NOT_TOUCHABLE stops the window taking touches while a request is running; the false
   * branch clears it again.
   */
  private fun progress(visible: Boolean) {
    when {
      visible -> {
        progress_bar_activity_billing_multi.visible()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
      }
      else -> {
        progress_bar_activity_billing_multi.invisible()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
      }
    }
  }

  /**
   * Turns each newline into "~", adds a final "~" and cuts at every "~". Example: "A\nB" gives
   * ["A", "B"], an empty string gives [""], and a trailing newline adds an empty last line. A
   * literal "~" in the text also splits it.
   */
  private fun getBreakLines(lines: String): List<String> {
    val startStrings: CharSequence = lines
    val charEdited = startStrings
        .replace("\\n".toRegex(), "~")
    var tempString = ""
    val replacedString = "$charEdited~"
    val list = mutableListOf<String>()
    for (i in 0 until replacedString.length) {
      val char: Char = replacedString[i]
      when (char.toString()) {
        "~" -> {
          list.add(tempString)
          tempString = ""
        }
        else -> {
          tempString += char
        }
      }
    }
    return list
  }

  override fun onError() {
  }

  override fun toastMessage(message: String) {
    // A failed payment ends the progress that blocks the window's touches.
    progress(false)
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    )
        .show()
  }
}
