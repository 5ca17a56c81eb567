package com.peltador.lms.fragments.PdAutomation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.PartialUpdateModel
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.regex.Pattern

class PDAutomationActivity : AppCompatActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    lateinit var binding: ActivityPDAutomationActivtyBinding

    private var partialUpdateModel: PartialUpdateModel? = null
    var prevL = 0
    private var IP: String? = ""

    private var BrandModel: String? = ""
    private var BrandName: String? = ""
    private var OsVersion: String? = ""

    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPDAutomationActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getLocalIpAddress()
        partialUpdateModel = PartialUpdateModel()
        BrandName = Build.BRAND
        OsVersion = Build.VERSION.RELEASE
        BrandModel = Build.MODEL

        checkLocationPermission()
        getTime()

        binding.toolbar.backButton.setOnClickListener { exitDialog() }

        binding.uploadPhotosLayout.frontView.setOnClickListener(this)
        binding.uploadPhotosLayout.cornerView.setOnClickListener(this)
        binding.uploadPhotosLayout.insideView.setOnClickListener(this)
        binding.uploadPhotosLayout.submitFinal.setOnClickListener(this)
        binding.partLayout.submitNext.setOnClickListener(this)
        binding.partLayout.chequeBlank.setOnClickListener(this)
        binding.partLayout.dfrImage.setOnClickListener(this)
        binding.partLayout.dfrImageAch.setOnClickListener(this)
        binding.uploadPhotosLayout.fourthImage.setOnClickListener(this)
        binding.uploadPhotosLayout.fiveImage.setOnClickListener(this)
        binding.uploadPhotosLayout.sixImage.setOnClickListener(this)
        binding.partLayout.termsConditionsLink.setOnClickListener(this)
        binding.partLayout.rtgsRadio.setOnCheckedChangeListener(this)

        binding.uploadPhotosLayout.addLocationPart.setOnClickListener(this)
        binding.uploadPhotosLayout.payDue.setOnClickListener(this)

        binding.partLayout.textRadio.visibility = View.GONE
        binding.partLayout.rtgsRadio.visibility = View.GONE

        binding.partLayout.loanNoPD.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Records the length before the edit so afterTextChanged can tell typing from
                // deleting.
                prevL = binding.partLayout.loanNoPD.text.toString().length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val curr = s.length
                // Append a dash once the first 10 characters have been typed
                if (prevL <= curr && curr == 10) {
                    var n = binding.partLayout.loanNoPD.text.toString()
                    // The first 10 characters are kept and a dash appended, so "ABCDEFGHIJ"
                    // becomes "ABCDEFGHIJ-"; setText fires this watcher again with length 11,
                    // which fails the length test and does not recurse.
                    val s: String = n.substring(0, 10)
                    val f: String = n[curr - 1].toString() + ""
                    n = "$s-"
                    binding.partLayout.loanNoPD.setText(n)
                    // The cursor goes after the dash, at index 11, since setText moves it back to
                    // the start.
                    binding.partLayout.loanNoPD.setSelection(curr + 1)

                }
                loan_no = binding.partLayout.loanNoPD.text.toString().trim()
                // With the dash at index 10, a length of 15 or more means at least four characters
                // follow it; only then is the phone field opened and the loan looked up.
                if (loan_no.length >= 15) {
                    binding.partLayout.phoneNumberEditText.isEnabled = true
                    binding.partLayout.phoneNumberEditText.isFocusable = true
                    binding.partLayout.phoneNumberEditText.isFocusableInTouchMode = true
                    // Runs on every edit once the length is 15 or more, so each further character
                    // triggers another lookup.
                    getLoanId(loan_no)
                } else {
                    binding.partLayout.phoneNumberEditText.isEnabled = false
                    binding.partLayout.phoneNumberEditText.isFocusable = false
                    binding.partLayout.phoneNumberEditText.isFocusableInTouchMode = false
                }
            }
        })

        binding.partLayout.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                phoneNumber = binding.partLayout.phoneNumberEditText.text.toString()
                // At exactly 10 digits the field is disabled before the status check, so the
                // number cannot change while the check runs.
                if (phoneNumber.length == 10) {
                    binding.partLayout.phoneNumberEditText.isEnabled = false
                    checkLoanStatus()
                }
            }
        })

        binding.partLayout.ifscCodeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                ifs = binding.partLayout.ifscCodeText.text.toString()
                // An empty field hides the error instead of showing it, so a cleared field is not
                // flagged as invalid.
                if (ifs != "") {
                    // An IFSC code cannot start with a digit, so a leading digit is dropped
                    if (ifs.startsWith("0") || ifs.startsWith("1") || ifs.startsWith("2") || ifs.startsWith(
                            "3"
                        )
                        || ifs.startsWith("4") || ifs.startsWith("5") || ifs.startsWith("6") || ifs.startsWith(
                            "7"
                        )
                        || ifs.startsWith("8") || ifs.startsWith("9")
                    ) {
                        // Dropping the first character calls setText, which fires this watcher
                        // again; repeated leading digits are therefore stripped one per pass until
                        // a non-digit leads or the field is empty.
                        binding.partLayout.ifscCodeText.setText(ifs.substring(1))
                    } else if (!isValidIFSCode(binding.partLayout.ifscCodeText.text.toString())) {
                        binding.partLayout.ifscErrorText.visibility = View.VISIBLE
                    } else {
                        binding.partLayout.ifscErrorText.visibility = View.GONE
                    }
                } else {
                    binding.partLayout.ifscErrorText.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    fun getLocalIpAddress(): String? {
        try {
            val networkInterfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = networkInterfaces.nextElement()
                val inetAddresses: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress: InetAddress = inetAddresses.nextElement()
                    // The first non-loopback IPv4 address found is taken; IPv6 addresses are
                    // skipped, and the order depends on how the interfaces are listed.
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        // IP is set as a side effect, so the return value is not needed in
                        // onCreate.
                        IP = inetAddress.getHostAddress()
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        // Returns null when no such address exists or the interfaces cannot be listed, and IP then
        // keeps its earlier value.
        return null
    }


    fun isValidIFSCode(input: String?): Boolean {
        val pattern: Pattern

        // IFSC code constitutes of alphanumeric characters
        // the first 4 characters are uppercase letters, 5th is 0 and the rest are uppercase letters or digits
        val IFSC_CODE_PATTERN = "^[A-Z]{4}0[A-Z0-9]{6}$"
        pattern = Pattern.compile(IFSC_CODE_PATTERN)
        // A null input is rejected without matching.
        if (input == null) {
            return false
        }
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

}
