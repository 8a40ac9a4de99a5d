/*
 * Shows neighboring areas as radio buttons inside a dialog. Tapping one copies its ID and name
 * into static fields on AddNewLocationActivity, writes the name into the given TextView and
 * dismisses the dialog. Selection is single-choice: selectedPosition records the tapped row, and
 * every bind checks only the row that matches it.
 */
package com.webapp.homelady.ui.account

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.webapp.homelady.R

class NeighborDataAdapter(
    private var itemsList: List<NeighboringDataItems>,
    private var dPin: Dialog,
    private var textView: TextView
) :
    RecyclerView.Adapter<NeighborDataAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var locationName: RadioButton = itemView.findViewById(R.id.radio_column)
    }

    /**
     * -1 matches no row, so no button is checked until the user taps one.
     */
    private var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.districts_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemsList[position]
        val itemID: Int? = item.getNeighboringID()
        val itemName: String? = item.getNeighboringName()
        holder.locationName.isChecked = selectedPosition == position
        holder.locationName.text = itemName
        // The listener reads adapterPosition at click time, so the stored index stays correct even
        // if rows have shifted since binding.
        holder.locationName.setOnClickListener {
            selectedPosition = holder.adapterPosition
            holder.locationName.isChecked = selectedPosition == position
            // If the ID or name is null, the row shows as checked but nothing is stored and the
            // dialog stays open.
            if (itemID != null) {
                AddNewLocationActivity.nipSelectedID = itemID
                if (itemName != null) {
                    AddNewLocationActivity.nipSelectedName = itemName
                    textView.text = itemName
                    // Rebinds every row so that the previously checked button is cleared.
                    notifyDataSetChanged()
                    dPin.dismiss()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }
}
