/*
 * Shows a list of phones the user can dial. When the view is created it shows the loader and
 * builds the adapter over the fragment's own phoneList. It then subscribes to the view model's
 * phones stream and asks the view model for phones. A state initial is sent only when the brand
 * has more than one regional brand. Each result replaces the contents of phoneList and hides the
 * loader. Taps come back through selectPhone, which notifies a listener and opens the dialer.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentActionCallBinding
import br.com.norleno.appdofuturo.domain.Phones
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.utils.getAvailablePhone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActionCallFragment(val listener: ActionCallListener? = null) : Hilt_ActionCallFragment() , ActionCallFragmentListener{

    /**
     * onPhoneClicked has an empty default body, so implementers only override it when they need
     * the notification.
     */
    interface ActionCallListener {
        fun onPhoneClicked() {}
    }

    companion object {
        /**
         * When no listener is given, selectPhone falls back to the parent fragment and then to the
         * activity.
         */
        fun newInstance(listener: ActionCallListener? = null) = ActionCallFragment(listener)
    }

    private lateinit var binding: FragmentActionCallBinding
    @Inject
    lateinit var sharedPref: SharedPref
    private val viewModel: ActionCallViewModel by viewModels()
    private var regionalBrand : RegionalBrands? = null
    private var adapter : ActionCallAdapter? = null
    /**
     * The adapter reads this same list object. It must be cleared and refilled in place; if it
     * were reassigned, the adapter would keep showing the old list.
     */
    private var phoneList = ArrayList<Phones>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_action_call, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setObservers()
        // The regional is looked up only when the brand has more than one regional brand.
        // Otherwise regionalBrand stays null and getBrandPhone receives null initials.
        if (viewModel.getBrandRegionalBrands(BuildConfig.BRAND).size > 1)
            regionalBrand = LoginUtils.getRegional(sharedPref)
        viewModel.getBrandPhone(regionalBrand?.state?.initials)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer was registered with viewLifecycleOwner, so it is removed here together with
        // this view.
        viewModel.phonesObservable.removeObservers(viewLifecycleOwner)
    }

    private fun initView(){
        showLoading()
        // If context is null, adapter stays null and the RecyclerView gets no adapter.
        context?.let {
            adapter = ActionCallAdapter(phoneList, it, this)
        }

        binding.rvActionCall.adapter = adapter
        binding.rvActionCall.layoutManager = LinearLayoutManager(context)
    }

    private fun setObservers(){
        viewModel.phonesObservable.observe(viewLifecycleOwner, { result ->
            result?.let { hitPhones ->
                binding.setTitle(getString(R.string.action_call_title))
                // Only the phones of the first result entry are shown. An empty result keeps the
                // previous rows but still hides the loader. A null result leaves the loader
                // visible.
                hitPhones.firstOrNull()?.let { contacts ->
                    phoneList.clear()
                    phoneList.addAll(contacts.phones)
                    adapter?.notifyDataSetChanged()
                }
                hideLoading()
            }
        })
    }

    private fun showLoading(){
        binding.progressLoading.progress.visibility = View.VISIBLE
    }

    private fun hideLoading(){
        binding.progressLoading.progress.visibility = View.GONE
    }

    override fun selectPhone(phone: String) {
        (listener ?: parentFragment as? ActionCallListener ?: activity as? ActionCallListener)?.onPhoneClicked()
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("tel:" + phone.getAvailablePhone()))
        startActivity(intent)
    }
}
