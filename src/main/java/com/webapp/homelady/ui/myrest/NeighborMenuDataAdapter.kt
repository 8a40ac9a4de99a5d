/*
 * Shows NeighboringDataItems as radio buttons inside a dialog and lets the user pick one. A click
 * records the row's position and copies the row's name into the given TextView. It then refreshes
 * the whole list so only the picked row stays checked, and dismisses the dialog.
 */
package com.webapp.homelady.ui.myrest

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.webapp.homelady.R
import com.webapp.homelady.ui.account.NeighboringDataItems

class NeighborMenuDataAdapter(
    private var itemsList: List<NeighboringDataItems>,
    private var dPin: Dialog,
    private var textView: TextView
) :
    RecyclerView.Adapter<NeighborMenuDataAdapter.MyViewHolder>() {
    /**
     * -1 means no row is checked; after a pick it holds the adapter position of the clicked row.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem: View = layoutInflater.inflate(R.layout.districts_list, parent, false)
        return MyViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val neighboringName: String?
        val neighboringID: Int?


        val items: NeighboringDataItems = itemsList[position]
        val posi: Int = position
        neighboringID = items.neighboringID
        neighboringName = items.neighboringName


        // Recycled holders get their checked state reset on every bind; otherwise a checked button
        // would reappear on another row.
        holder.locationName.isChecked = selectedPosition == position
        holder.locationName.text = neighboringName

        holder.locationName.setOnClickListener {
            selectedPosition = holder.adapterPosition
            holder.locationName.isChecked = selectedPosition == posi
            // If the row's id or name is null, the position is still recorded, but the list isn't
            // refreshed and the dialog stays open.
            if (neighboringID != null && neighboringName != null) {
                textView.text = neighboringName

                notifyDataSetChanged()
                dPin.dismiss()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var locationName: RadioButton
        var itemContanet: LinearLayout

        init {
            locationName = view.findViewById(R.id.radio_column)
            itemContanet = view.findViewById(R.id.holder_line)
        }
    }
}
