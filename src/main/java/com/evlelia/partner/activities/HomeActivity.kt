package com.evlelia.partner.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlelia.partner.R
import com.evlelia.partner.databinding.ActivityHomeBinding
import com.evlelia.partner.fragments.EarningsFragment
import com.evlelia.partner.fragments.MeasuresFragment
import com.evlelia.partner.fragments.MenuFragment
import com.evlelia.partner.fragments.StoreFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The four tabs (Measures, Earnings, Store, Menu) over a pager. The Menu tab's tiles select a tab
 * and scroll it to their part.
 */
class HomeActivity : AppCompatActivity(), MenuFragment.OnMenuButtonClickListener {

    interface EarningsScrollListener {
        fun scrollToTop()
        fun scrollToMyUPI()
        fun scrollToDigitalMarketing()
        fun scrollToExtras()
    }

    interface StoreScrollListener {
        fun scrollToBenefits()
        fun scrollToMyProfile()
        fun scrollToTop()
    }

    private val binding: ActivityHomeBinding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TAB_TITLES.size

            override fun createFragment(position: Int): Fragment = when (position) {
                MEASURES -> MeasuresFragment()
                EARNINGS -> EarningsFragment()
                STORE -> StoreFragment()
                else -> MenuFragment()
            }
        }
        // Every page stays created and laid out, so a menu tile can scroll a tab it has not shown yet.
        binding.viewPager.offscreenPageLimit = TAB_TITLES.size - 1

        // Material 1.4.0's TabLayout has no selected text appearance attribute, so it is set here.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) =
                setTabTextAppearance(tab, R.style.CustomTabSelectedTextAppearance)

            override fun onTabUnselected(tab: TabLayout.Tab) =
                setTabTextAppearance(tab, R.style.CustomTabTextAppearance)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = TAB_TITLES[position]
        }.attach()
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        tab.view.children.filterIsInstance<TextView>().forEach {
            TextViewCompat.setTextAppearance(it, style)
        }
    }

    fun goToMeasurements() {
        showTab(MEASURES)
    }

    /**
     * Selects the tab, then hands its fragment to scroll once the pager has it. FragmentStateAdapter
     * tags each page's fragment "f" + its item id, which is its position here.
     */
    private fun showTab(position: Int, scroll: (Fragment) -> Unit = {}) {
        binding.viewPager.currentItem = position
        binding.viewPager.post {
            supportFragmentManager.findFragmentByTag("f$position")?.let(scroll)
        }
    }

    private fun showStore(scroll: (StoreScrollListener) -> Unit) {
        showTab(STORE) { (it as? StoreScrollListener)?.let(scroll) }
    }

    private fun showEarnings(scroll: (EarningsScrollListener) -> Unit) {
        showTab(EARNINGS) { (it as? EarningsScrollListener)?.let(scroll) }
    }

    override fun onMenuFabricStoreClick() = showStore { it.scrollToTop() }

    override fun onMenuMyBenefitsClick() = showStore { it.scrollToBenefits() }

    override fun onMenuProfileClick() = showStore { it.scrollToMyProfile() }

    override fun onMenuMeasurementsClick() = goToMeasurements()

    override fun onMenuEarningsClick() = showEarnings { it.scrollToTop() }

    override fun onMenuUpiClick() = showEarnings { it.scrollToMyUPI() }

    override fun onMenuDigitalMarketingClick() = showEarnings { it.scrollToDigitalMarketing() }

    override fun onMenuAdditionalBenefitsClick() = showEarnings { it.scrollToExtras() }

    companion object {
        private const val MEASURES = 0
        private const val EARNINGS = 1
        private const val STORE = 2

        private val TAB_TITLES = arrayOf("Measures", "Earnings", "Store", "Menu")
    }
}
