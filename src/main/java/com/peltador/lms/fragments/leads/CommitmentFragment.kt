package com.peltador.lms.fragments.leads

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CommitmentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommitmentFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var viewModelMain : DataViewModel
    lateinit var v : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_commitment, container, false)
        // Scoped to this fragment, so the view model is not shared with other fragments in the
        // same activity.
        viewModelMain = ViewModelProvider(this).get(DataViewModel::class.java)

        // The outer LiveData emits another LiveData; every outer emission attaches a fresh inner
        // observer tied to the view lifecycle.
        viewModelMain.omCalendarLiveData.observe(viewLifecycleOwner, Observer { it->
            it.observe(viewLifecycleOwner,object : Observer <MutableList<OmnifinCalendar>>{
                override fun onChanged(t: MutableList<OmnifinCalendar>?) {
                    // A null list throws here; an empty list shows the empty message and hides the
                    // progress bar.
                    if (t!!.isEmpty()){
                        v.txt_Empty_commit.show()
                        v.pg_commit.hide()


                    }
                    else{
                        v.pg_commit.hide()
                        v.txt_Empty_commit.hide()
                        v.commitment_list
                                .layoutManager = LinearLayoutManager(requireContext())
                        v.commitment_list.adapter = FollowupAdapter(t!!)
                        v.commitment_list.adapter!!.notifyDataSetChanged()
                    }
                }

            })

        })
        // Loading starts only after the observers are registered, so the result is delivered to
        // them.
        viewModelMain.getCommitmentData(this.requireContext())

        return v
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CommitmentFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                CommitmentFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
