package com.peltador.lms.fragments.leads

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [OverviewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OverviewFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_overview, container, false)
        setupViewPagerOverview(v)
        return v
    }

    private fun setupViewPagerOverview(v: View?) {
        if (v == null) return

        val container = v.findViewById<ViewPager>(R.id.containerlead_overview_sub)
        // Keeps two pages on each side alive so switching tabs does not recreate them.
        container.offscreenPageLimit = 2
        // Tab titles come from the string array and are handed to the adapter.
        val titles = resources.getStringArray(R.array.tabs_section_overview)
        val adapter = LeadOverViewPagerFragment(childFragmentManager, titles)
        container.adapter = adapter

        // Must run after the adapter is set so the tabs take their titles from it.
        v.tabsMainlead_overview.setupWithViewPager(container)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment OverviewFragment.
         */
        @JvmStatic
        fun newInstance() =
                OverviewFragment().apply {
                    // Creates an empty arguments bundle; onCreate reads nothing from it.
                    arguments = Bundle().apply {


                    }
                }
    }
}
