/*
 * Shows each Contact as a measurement_item row and passes every button press to
 * OnItemClickListener with that row's Contact. Which button group a row shows depends on
 * isCustomer. A value that is neither extracted nor customer shows neither group. submitList
 * replaces the whole list and redraws every row.
 */
package com.evlelia.partner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.IsCustomer
import com.evlelia.partner.databinding.MeasurementItemBinding
import com.evlelia.partner.utils.Utils

/**
 * An extracted contact shows Yes/No, a customer shows Measure/Delete. Names are stored
 * URL-encoded and decoded for display.
 */
class ContactsAdapter(
    private var contacts: List<Contact>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    /**
     * The adapter changes a contact on its own only for Yes, where it sets isCustomer before
     * calling the listener. The other callbacks receive the contact as it was bound.
     */
    interface OnItemClickListener {
        fun onYesButtonClick(contact: Contact)
        fun onNoButtonClick(contact: Contact)
        fun onDeleteButtonClick(contact: Contact)
        fun onMeasureButtonClick(contact: Contact)
        fun onItemClick(contact: Contact)
    }

    class ViewHolder(val binding: MeasurementItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MeasurementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = contacts.size

    /**
     * Listeners are set again on each bind because holders are recycled, and each closure has to
     * capture this position's Contact.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        val binding = holder.binding
        binding.contactName.text = Utils.decodeUrl(contact.name)
        binding.contactNo.text = contact.phoneNumber
        showButtons(binding, contact)

        binding.yesButton.setOnClickListener {
            // The listener saves the contact as given, so it is marked here first.
            contact.isCustomer = IsCustomer.customer.value
            // Redrawing the buttons here updates the row at once, without waiting for a later
            // submitList.
            showButtons(binding, contact)
            listener.onYesButtonClick(contact)
        }
        binding.noButton.setOnClickListener { listener.onNoButtonClick(contact) }
        binding.deleteButton.setOnClickListener { listener.onDeleteButtonClick(contact) }
        binding.measureButton.setOnClickListener { listener.onMeasureButtonClick(contact) }
        binding.root.setOnClickListener { listener.onItemClick(contact) }
    }

    fun submitList(list: List<Contact>) {
        contacts = list
        // Notifying a full data change rebinds every visible row and runs no item change
        // animations.
        notifyDataSetChanged()
    }

    private fun showButtons(binding: MeasurementItemBinding, contact: Contact) {
        binding.actionsLayout.visibility =
            if (contact.isCustomer == IsCustomer.extracted.value) View.VISIBLE else View.GONE
        binding.customerLayout.visibility =
            if (contact.isCustomer == IsCustomer.customer.value) View.VISIBLE else View.GONE
    }
}
