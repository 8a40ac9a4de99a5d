/*
 * Bottom sheet listing the addresses stored in Room. Each row has a radio that is checked when its
 * id equals the session's user_location_id. Rows are read on an IO coroutine and bound on the main
 * thread. Tapping a row saves the choice in UserSessionManager and posts a fragment result before
 * the sheet closes. Deleting runs on IO, clears the session's choice when the deleted row was
 * chosen, and then reloads. Localized strings come from MainActivity's language resources, or from
 * a fresh locale context while those are not set yet.
 */
package com.webapp.homelady.ui.account

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.databinding.UserLocationsItemBinding
import com.webapp.homelady.databinding.UserSelectLocationSheetBinding
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.userlocationsdb.UserLocations
import com.webapp.homelady.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The saved delivery addresses: choosing one stores its id in the session and tells the listening
 * screen ("request_new_options" / "request_post_location"); the bin deletes one; add opens
 * AddNewLocationActivity with the last device fix (the map picker is not part of the app).
 */
class LocationsSheet : BottomSheetDialogFragment() {
    private var _binding: UserSelectLocationSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var res: Resources
    private lateinit var userSession: UserSessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserSelectLocationSheetBinding.inflate(inflater, container, false)
        userSession = UserSessionManager(requireContext())
        // MainActivity.langContaxet is a lateinit that may still be unset. The catch then builds
        // resources for UserData.current_lang instead.
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)!!.resources
        }
        binding.chooseTextTitle.text = res.getString(R.string.choose_adders_title)
        binding.noResultText.text = res.getString(R.string.no_location_found_text)
        binding.addNewLocationBottomButton.text = res.getString(R.string.add_new_location_title_text)
        binding.addNewLocationBottomButton.setOnClickListener { addNewLocation() }
        binding.addNewLocationButton.setOnClickListener { addNewLocation() }
        binding.locationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    // Reloaded on every resume, so an address added in AddNewLocationActivity shows on return.
    override fun onResume() {
        super.onResume()
        loadLocations()
    }

    private fun loadLocations() {
        // The spinner stays visible until the IO read returns. Each load replaces the adapter
        // outright, so no row diffing is needed.
        binding.jopPb.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // Room queries are kept off the main thread by default, hence Dispatchers.IO. The
            // whole list is read at once.
            val locations = DatabaseProvider.getDatabase(requireContext()).userLocationsDao()!!.getAllLocations()
            withContext(Dispatchers.Main) {
                binding.jopPb.visibility = View.GONE
                // With zero rows the empty-state text shows and the list stays empty.
                binding.noResultText.visibility = if (locations.isEmpty()) View.VISIBLE else View.GONE
                binding.locationsRecyclerView.adapter = LocationsAdapter(locations)
            }
        }
    }

    private fun addNewLocation() {
        // Passes HomeFragment's stored latitude and longitude in three ways: joined as "lat,long"
        // text and as two separate extras.
        startActivity(
            Intent(requireContext(), AddNewLocationActivity::class.java)
                .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.account.AddNewLocationActivity")
                .putExtra("adressLocation", "${HomeFragment.latitude},${HomeFragment.longitude}")
                .putExtra("longLocation", HomeFragment.longitude)
                .putExtra("latLocation", HomeFragment.latitude)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not keep the destroyed view alive between
        // onDestroyView and a later onCreateView.
        _binding = null
    }

    /**
     * An inner class, so each row can reach the sheet's session, resources, dismiss and
     * loadLocations.
     */
    inner class LocationsAdapter(private val itemsList: List<UserLocations>) :
        RecyclerView.Adapter<LocationsAdapter.MyViewHolder>() {
        inner class MyViewHolder(val item: UserLocationsItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyViewHolder(UserLocationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val location = itemsList[position]
            holder.item.radioColumn.text = location.LOCATION_TITLE
            /**
             * The row's id is turned into text and compared with the session's stored value. When
             * the key is absent the lookup gives null and no row is checked.
             */
            holder.item.radioColumn.isChecked =
                location.LOCATION_ID.toString() == userSession.getUserDetails()["user_location_id"]
            holder.item.radioColumn.setOnClickListener {
                // Saved before the result is posted and the sheet dismissed, so the new id is
                // already in the session when any listener reacts.
                userSession.setUserLocation(location.LOCATION_ID!!)
                // The pair of key "request_new_options" and request_method "request_post_location"
                // is what the parent's fragment-result listener receives.
                setFragmentResult("request_new_options", bundleOf("request_method" to "request_post_location"))
                dismiss()
            }
            holder.item.deleteAddressButton.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Deletes by id on IO. The list is refreshed by reading Room again, not by
                    // removing the row from itemsList.
                    DatabaseProvider.getDatabase(requireContext()).userLocationsDao()!!.deleteAddressByID(location.LOCATION_ID!!)
                    withContext(Dispatchers.Main) {
                        // The chosen address is gone: none is chosen, and the listening screen says so.
                        if (location.LOCATION_ID.toString() == userSession.getUserDetails()["user_location_id"]) {
                            userSession.setUserLocation(0)
                            setFragmentResult("request_new_options", bundleOf("request_method" to "request_post_location"))
                        }
                        // Confirms with the sheet's localized string, then reloads so the deleted
                        // row leaves the list and the empty text can appear.
                        Message().message(requireContext(), res.getString(R.string.location_success_deleted), binding.root)
                        loadLocations()
                    }
                }
            }
        }

        /**
         * The count is fixed for this adapter; a change in rows comes with a new adapter from
         * loadLocations.
         */
        override fun getItemCount() = itemsList.size
    }
}
