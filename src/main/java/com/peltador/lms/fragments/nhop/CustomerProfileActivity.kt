/*
 * Shows customer profiles as swipeable pages. On creation it requests the profile list using the
 * stored auth token. When a non-empty result arrives, it appends the items to customerList and
 * attaches a CustomerProfileAdapter over that list to the view pager. The Previous and Next
 * buttons move the pager one page at a time, and the page listener recomputes their visibility
 * from the pager position and customerList size. The progress bar is shown before the request and
 * hidden in both callbacks.
 */
package com.peltador.lms.fragments.nhop

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.ActivityCustomerProfileBinding
import com.peltador.lms.models.response.CustomerProfileResponse
import com.peltador.lms.models.response.CustomerResultItem
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomerProfileBinding
    /**
     * This list is shared by the network callback, which appends the fetched items, and the page
     * listener, which compares positions against its size.
     */
    private var customerList: ArrayList<CustomerResultItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request runs asynchronously, and Retrofit on Android delivers its callback on the
        // main thread after onCreate returns, so the listeners below are attached before any
        // adapter is set.
        callCustomerProfileAPI()
        binding.backbutton.setOnClickListener {
            finish()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Traced with 3 customers, position 0 shows only Next, 1 shows both buttons and 2
            // shows only Previous. With 1 customer, position 0 hides both.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // Page 0 hides Previous and shows Next only when another page follows; the last
                // page hides Next and shows Previous.
                if (position == 0) {
                    binding.btnPrevious.visibility = View.GONE
                    binding.btnNext.visibility = if (customerList.size > 1) View.VISIBLE else View.GONE
                } else if (position == customerList.size - 1) {
                    binding.btnPrevious.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.GONE
                } else {

                    binding.btnPrevious.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
                Log.e("onPageSelected", position.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.btnNext.setOnClickListener {
            // ViewPager clamps currentItem to the range 0 to count minus 1, so pressing Next on
            // the last page leaves it there.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.btnPrevious.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    private fun callCustomerProfileAPI() {
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        binding.progressBar.visibility = View.VISIBLE
        try {
            // The header value is Constants.AUTH_TOKEN_PREFIX joined to whatever Stash holds under
            // Constants.AUTH_TOKEN.
            val call = apiService.questionCustomerProfile(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            // call.request() only builds the request so its URL can be logged, and does not send
            // it.
            Log.e("CustomerProfileURL", "-> " + call.request().url.toUrl().toString() + "   ")
            call.enqueue(object : Callback<CustomerProfileResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileResponse>, response: Response<CustomerProfileResponse>
                ) {
                    binding.progressBar.visibility = View.GONE
                    // A null body or a null result leaves the list and the pager untouched, with
                    // the progress bar already hidden.
                    if (response.body()?.result != null) {
                        Log.e("CustomerProfileResponse", "-> " + response.body()?.result)
                        if (response.body()?.result?.isNotEmpty() == true) {
                            // Items are appended to the existing list, and the adapter is built
                            // over that same instance, so its page count follows the list's size.
                            for (i in 0 until response.body()?.result!!.size) {
                                val item = response.body()?.result!![i]
                                customerList.add(item)
                            }
                            val adapter = CustomerProfileAdapter(customerList)
                            binding.viewPager.adapter = adapter
                        }
                    }
                }

                // On failure only the progress bar is reset, and no pages are added.
                override fun onFailure(call: Call<CustomerProfileResponse>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                }

            })
        } catch (e: Exception) {
            // This catch covers only exceptions thrown while creating or enqueuing the call. Code
            // inside the callbacks runs later, outside this try.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exceptionM", ")-->" + e.message)
        }
    }
}
