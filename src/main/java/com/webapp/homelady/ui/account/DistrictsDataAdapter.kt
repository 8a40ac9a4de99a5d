/*
 * Binds a list of districts to radio-button rows inside a dialog and lets the user pick one.
 * Tapping a row records its id and name through AddNewLocationActivity's static setters, copies
 * the name into the given TextView, redraws the list and dismisses the dialog. The checked row is
 * tracked by selectedPosition.
 */
package com.webapp.homelady.ui.account

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.webapp.homelady.R

class DistrictsDataAdapter(private var itemsList: List<DistrictsDataItems>,private var dPin:Dialog,private var textView:TextView): RecyclerView.Adapter<DistrictsDataAdapter.MyViewHolder>() {
    /**
     * -1 matches no position, so no row is checked at first.
     */
    private var selectedPosition = -1
    inner class MyViewHolder(view: View):RecyclerView.ViewHolder(view) {
        var itemContanet: LinearLayout = view.findViewById(R.id.holder_line)
        var locationName: RadioButton = view.findViewById(R.id.radio_column)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictsDataAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.districts_list, parent, false)

        return MyViewHolder(itemView)

    }
    override fun onBindViewHolder(holder: DistrictsDataAdapter.MyViewHolder, position: Int) {
        val districtsDataItem = itemsList[position]
        val districtsID= districtsDataItem.getDistrictsID()
        val districtsName= districtsDataItem.getDistrictsName()
        // Set on every bind so a recycled view drops a stale check.
        holder.locationName.isChecked = selectedPosition == position
        holder.locationName.text = districtsName
        holder.locationName.setOnClickListener(View.OnClickListener {
            // adapterPosition is read at click time, since the captured position can be stale
            // after list changes.
            selectedPosition = holder.adapterPosition
            holder.locationName.isChecked = selectedPosition == position
            // A null id skips everything; a null name stores the id but leaves the dialog open and
            // the text unchanged.
            if (districtsID != null) {
                AddNewLocationActivity.setDisSelectedID(districtsID)
                if (districtsName != null) {
                    AddNewLocationActivity.setDisSelectedName(districtsName)
                    textView.text=districtsName
                    // The full refresh unchecks the previously selected row.
                    notifyDataSetChanged()
                    dPin.dismiss()
                }
            }
        })
    }
    override fun getItemCount() = itemsList.size
    }
