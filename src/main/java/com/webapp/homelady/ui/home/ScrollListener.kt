/*
 * Requests the next menu page once the last loaded restaurant is visible, provided countRecords is
 * not negative and no load is running; it sets isLoading and shows a loading row before calling
 * getMenuData.
 */
package com.webapp.homelady.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: HomeFragment
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (layoutManager.findLastVisibleItemPosition() == HomeFragment.mainMenu.size - 1) {
            if (HomeFragment.countRecords >= 0) {
                if (!HomeFragment.isLoading) {
                    HomeFragment.isLoading = true
                    fragment.customAdapter.addLoadingView()
                    fragment.getMenuData(HomeFragment.rstType, fragment.requireContext())
                }
            }
        }
    }

}
