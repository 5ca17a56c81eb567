package com.peltador.lms.fragments.leads

import android.os.Looper

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AllLeadsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AllLeadsFragment : Fragment() {
    lateinit var allLeadsAdapter: AllLeadsAdapter
    var listData = mutableListOf<OmnifinData>()
    lateinit var v: View

    private var param1: String? = null
    private var param2: String? = null
    val viewModelmain  by viewModels<DataViewModel>()

    lateinit var footerAdapter: FooterAdapter

    private val refreshHandler = Handler(Looper.getMainLooper())


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_all_leads, container, false)
        // Lets the list scroll together with any nested scrolling parent in the layout.
        v.all_list.isNestedScrollingEnabled = true
        getData()

        return v
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getData() {
        // Cleared before observing so entries from an earlier call are not shown twice; the
        // refresh listeners also clear it before calling back in.
        listData.clear()

        viewModelmain.omnifinLiveData.removeObservers(viewLifecycleOwner)
        viewModelmain.omnifinLiveData.observe(
                viewLifecycleOwner,
                {
                    // The outer value is itself a LiveData, so each emission attaches an inner
                    // observer; earlier ones are removed first, so matches are appended to the
                    // shared listData only once.
                    it.removeObservers(viewLifecycleOwner)
                    it.observe(viewLifecycleOwner, { it ->
                        if (it.isNotEmpty()){
                            v.pgAll.hide()
                            v.txt_Empty.visibility = View.GONE
                        }


                        for (data in it) {
                            // A row is kept if the search text appears, ignoring case, in name,
                            // phone, remarks or customer id; a null field counts as no match.
                            if(data.omFeCustomerName?.contains(Config.all_search_txt,true) == true|| data.omPhoneno?.contains(Config.all_search_txt,true) == true|| data.omRemarks?.contains(Config.all_search_txt,true) == true|| data.omCusId?.contains(Config.all_search_txt,true) == true){

                                listData.add(data)
                            }
                        }

                        // A new adapter pair is built on every emission, so the footer retry
                        // always targets the current list adapter.
                        allLeadsAdapter = AllLeadsAdapter(listData)
                        footerAdapter = FooterAdapter { allLeadsAdapter.retry() }

                        val rv = requireView().findViewById<RecyclerView>(R.id.all_list)
                        rv.layoutManager = LinearLayoutManager(requireContext())
                        rv.adapter = ConcatAdapter(allLeadsAdapter, footerAdapter)
                        allLeadsAdapter.notifyDataSetChanged()
                    })
                }
        )
        // Requested only after the observers are attached, so the first page is not missed.
        viewModelmain.fetchNextPage()

        v.sub_lead_refresh.setOnRefreshListener {
            // The reload runs after a fixed 3 second delay, and the spinner is hidden without
            // waiting for data to arrive.
            refreshHandler.postDelayed({
                listData.clear()
                getData()
                v.sub_lead_refresh.hide()
            },3000)
        }

        v.all_list_new.setOnRefreshListener {
            // Same reload as the other refresh layout, with a 7 second delay.
            refreshHandler.postDelayed({
                listData.clear()
                getData()
                v.all_list_new.hide()
            },7000)
        }




    }

    override fun onDestroyView() {
        refreshHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AllLeadsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AllLeadsFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
