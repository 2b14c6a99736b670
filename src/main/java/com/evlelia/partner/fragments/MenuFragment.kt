/*
 * Shows a menu of tiles and routes each tap. Feature tiles call back into the host activity
 * through OnMenuButtonClickListener, and onAttach rejects any host that does not implement it.
 * Support and legal tiles start their activities directly. The delete tile reads the stored user
 * record, sends its tailor number in a GET request through the shared Volley queue, and on success
 * restarts the app at SplashActivity in a new task.
 */
package com.evlelia.partner.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.activities.ContactSupportActivity
import com.evlelia.partner.activities.PrivacyPolicyActivity
import com.evlelia.partner.activities.SplashActivity
import com.evlelia.partner.activities.TermsActivity
import com.evlelia.partner.databinding.FragmentMenuBinding
import com.evlelia.partner.utils.UserDataPrefs
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest

class MenuFragment : Fragment() {

    /**
     * Each method matches one feature tile, so the host activity decides how to show that feature.
     */
    interface OnMenuButtonClickListener {
        fun onMenuFabricStoreClick()
        fun onMenuMyBenefitsClick()
        fun onMenuProfileClick()
        fun onMenuMeasurementsClick()
        fun onMenuEarningsClick()
        fun onMenuUpiClick()
        fun onMenuDigitalMarketingClick()
        fun onMenuAdditionalBenefitsClick()
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null only while the fragment is detached,
     * and the safe calls below then do nothing.
     */
    private var listener: OnMenuButtonClickListener? = null

    private lateinit var binding: FragmentMenuBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time rather than at the first tap, so this fragment can only be hosted
        // by an activity that implements the interface.
        listener = if (context is OnMenuButtonClickListener) {
            context
        } else {
            throw IllegalStateException("$context must implement OnMenuButtonClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the detached activity.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMenuBinding.inflate(inflater, container, false)

        // Store
        binding.storeLinkTile.setOnClickListener { listener?.onMenuFabricStoreClick() }

        // Main features
        binding.benefitsTile.setOnClickListener { listener?.onMenuMyBenefitsClick() }
        binding.profileTile.setOnClickListener { listener?.onMenuProfileClick() }
        binding.mesurementsTile.setOnClickListener { listener?.onMenuMeasurementsClick() }
        binding.earningsTile.setOnClickListener { listener?.onMenuEarningsClick() }
        binding.upiTile.setOnClickListener { listener?.onMenuUpiClick() }
        binding.digitalMarketingTile.setOnClickListener { listener?.onMenuDigitalMarketingClick() }
        binding.extrasTile.setOnClickListener { listener?.onMenuAdditionalBenefitsClick() }

        // Support + legal
        binding.contactTile.setOnClickListener {
            // These tiles do not go through the listener, so any host can open them.
            startActivity(Intent(requireContext(), ContactSupportActivity::class.java))
        }
        binding.termsTile.setOnClickListener {
            startActivity(Intent(requireContext(), TermsActivity::class.java))
        }
        binding.privacyPolicyTile.setOnClickListener {
            startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))
        }
        // Taps start deletion at once, with no confirmation step in this fragment.
        binding.deleteTile.setOnClickListener { deleteUserIfExists() }

        return binding.root
    }

    /**
     * Does nothing when no user data is stored or its tailorNo is empty. The success handler does
     * not read the response body, so any response Volley accepts as JSON counts as a deletion.
     */
    private fun deleteUserIfExists() {
        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())
        if (userData != null) {
            val tailorNo = userData.tailorNo
            // With an empty number the URL would carry a blank tailor_no, so no request is sent.
            if (tailorNo.isNotEmpty()) {
                // Create the URL
                val url = "https://partner-api.example/wp-json/mycustom/v1/deletetailor?tailor_no=$tailorNo"

                // Make the network call using Volley
                val request = JsonObjectRequest(
                    Request.Method.GET, url, null,
                    { response ->
                        if (!isAdded) return@JsonObjectRequest // the user has left the screen
                        // Handle successful response
                        Toast.makeText(requireContext(), "Your Account has been Deleted!!", Toast.LENGTH_SHORT).show()

                        // Create an intent to move to SplashActivity
                        val intent = Intent(requireContext(), SplashActivity::class.java)
                        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so
                        // Back cannot return to screens of the deleted account.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        // Finishing the host activity here is extra to CLEAR_TASK, which has
                        // already removed it from the task.
                        activity?.finish() // Close the host activity
                    },
                    { error ->
                        if (!isAdded) return@JsonObjectRequest
                        // Handle error
                        Toast.makeText(requireContext(), "Network Error!! Please try later", Toast.LENGTH_LONG).show()
                    }
                )

                // Add the request to the RequestQueue
                VolleySingleton.getInstance(requireContext()).requestQueue.add(request)
            }
        }
    }
}
