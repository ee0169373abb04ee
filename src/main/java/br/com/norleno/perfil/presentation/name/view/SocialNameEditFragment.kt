/*
 * Lets a user add or edit a social name and, when the view model allows it, pick a gender identity
 * from a list, then confirms and submits both through SocialNameViewModel. On view creation the
 * fragment binds the view model and its observers, then fills the form from
 * ProfileSettings.socialName. It also wires text validation and the two bottom sheets, and loads
 * the shared preferences that the confirm action forwards. Two flags, one for a valid name and one
 * for a chosen gender, decide through enableButton whether the continue button is enabled. On a
 * successful update the fragment notifies ProfileSettings.listener and pops itself off the back
 * stack.
 */
package br.com.norleno.perfil.presentation.name.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.ui.components.ListItemsBottomSheet
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentProfileSocialNameEditBinding
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.name.viewmodel.SocialNameViewModel

class SocialNameEditFragment : BaseFragment() {

    lateinit var binding: FragmentProfileSocialNameEditBinding
    lateinit var viewModel: SocialNameViewModel
    /**
     * Set only by the text watcher, so text placed in the field before the watcher is attached
     * never makes it true.
     */
    var isSocialNameValid = false
    /**
     * Becomes true only when an item is picked in the gender sheet; a value pushed by the
     * genderIdentity observer leaves it false.
     */
    private var isGenderIdentityValid = false
    private var isNewSocialName = false
    lateinit var shared: SharedPreferences
    /**
     * Starts empty and is replaced only by a non-empty genderList emission; the gender sheet reads
     * it at click time.
     */
    private var listGender: List<String> = listOf()

    private var confirmNameBottomSheet: ConfirmNameBottomSheet? = null
    private var genderIdentityBottomSheet: ListItemsBottomSheet? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProfileSocialNameEditBinding.inflate(
            inflater,
            container,
            false
        )

        Log.d("SafeAreaLayout", "ABRIU A SocialNameEditFragment")
        Log.d("SafeAreaLayout", requireActivity().javaClass.simpleName)
        Log.d("SafeAreaLayout", requireActivity().javaClass.name)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()
        // Must run before setObservers, which reads the lateinit viewModel and would otherwise
        // throw UninitializedPropertyAccessException.
        initViewModel(getViewModel(SocialNameViewModel::class.java))
        setObservers()

        initToolbar()

        // A null or empty stored name picks the new-name title; any other value picks the edit
        // title. Both branches build the same form.
        if(ProfileSettings.socialName.isNullOrEmpty()) {
            binding.tvTitle.text =
                getString(R.string.new_social_name_title)
            isNewSocialName = true
            initView()
        } else {
            binding.tvTitle.text =
                getString(R.string.edit_social_name_title)
            isNewSocialName = false
            initView()
        }

        // This must be assigned before the confirm button can be used,
        // because the confirm click passes it to updateSocialName.
        shared = requireActivity().applicationContext.getSharedPreferences(
            "APP_KEYS",
            Context.MODE_PRIVATE
        )
        // Asks the view model whether the gender field should appear; the answer comes back
        // through the observer of the same name.
        viewModel.isGenderIdentityListEnabled(shared)
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Keeps the back arrow as the toolbar navigation icon on every destination
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let{ context ->
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                    context, R.drawable.ic_arrow_back
                )
            }
        }
        // Kept so onDestroyView can unregister it; the NavController outlives this view and would
        // otherwise keep touching a dead binding.
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Any other ViewModel type here throws ClassCastException.
        this.viewModel = viewModel as SocialNameViewModel
    }

    private fun initView() {

        // Runs before the watcher is added, so a prefilled name such as "Ana Souza" is not
        // validated and the button stays disabled until the user edits it or picks a gender.
        binding.etSocialName.setText(ProfileSettings.socialName)
        binding.tlSocialName.error = null

        binding.etSocialName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val socialNameFormatted = binding.etSocialName.text.toString()

                // valid when user send name with complete name and without space in end
                val isValidName = socialNameFormatted.isNotEmpty() && socialNameFormatted.contains(" ", true) && socialNameFormatted.last() !=' '

                isSocialNameValid = isValidName

                when {
                    // The error appears only for non-empty invalid text; clearing the field
                    // removes the error while leaving the name flag false.
                    socialNameFormatted.isNotEmpty() && !isSocialNameValid -> {
                        binding.tlSocialName.error = getString(R.string.invalid_social_name)
                        binding.tlSocialName.setErrorIconDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_error_validation
                            )
                        )
                    }
                    else -> {
                        binding.tlSocialName.error = null
                        binding.tlSocialName.setErrorIconDrawable(null)
                    }
                }

                enableButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Nothing
            }
        })

        binding.btContinue.setOnClickListener {
            // The sheet shows the current text as its title and calls back only on confirm;
            // dismissing it sends nothing.
            confirmNameBottomSheet = ConfirmNameBottomSheet.newInstance(title = binding.etSocialName.text.toString(),
                object : ConfirmNameBottomSheet.ConfirmBottomSheetListener{
                override fun onConfirmClick() {
                    Log.d("ALEX SOCIAL NAME:",binding.etSocialName.text.toString())
                    Log.d("ALEX GENDER:",binding.etGenderIdentity.getTextValue())
                    // Uses the shared preferences assigned in onViewCreated. The name is read at
                    // confirm time, so it may be empty if only a gender made the button active.
                    viewModel.updateSocialName(
                        socialName = binding.etSocialName.text.toString(),
                        gender = binding.etGenderIdentity.getTextValue(),
                        shared)
                }
            })
            // Shown on the activity's fragment manager, unlike the gender sheet, which uses this
            // fragment's child manager.
            confirmNameBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }

        binding.ivInfoSocialName.setOnClickListener {
            DialogUtils.showCustomLocationDialog(
                context = requireContext(),
                icon = AppCompatResources.getDrawable(requireContext(), br.com.norleno.core.R.drawable.ic_info),
                title = SpannableString("Nome social"),
                message = SpannableString("Nome social é o nome pelo qual pessoas transexuais, travestis ou outras preferem ser chamadas, já que o nome registrado em cartório não reflete a sua identidade de gênero"),
                buttonText = "Entendi",
                buttonCallback = {}
            )

        }

        // Read once when the view is built; a null context becomes an empty sheet title through
        // orEmpty.
        val sheetTitle = context?.getString(R.string.gender_identity_label)

        binding.etGenderIdentity.setOnClickListener {
            // A new sheet is built on each tap, so items added to listGender after an earlier tap
            // still appear.
            genderIdentityBottomSheet = ListItemsBottomSheet()
            genderIdentityBottomSheet!!.setItems(listGender)
            genderIdentityBottomSheet!!.setTitle(sheetTitle.orEmpty())
            genderIdentityBottomSheet!!.setOnItemSelected { item ->
                isGenderIdentityValid = true
                binding.etGenderIdentity.setTextValue(item)
                enableButton()
            }
            genderIdentityBottomSheet!!.show(childFragmentManager, genderIdentityBottomSheet!!.tag)
        }

        // Both flags are false at this point, so the button starts disabled.
        enableButton()
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressLoading.progress.visibility = View.VISIBLE
            } else {
                binding.progressLoading.progress.visibility = View.GONE
            }
        }

        // Each emission notifies the profile listener before popping this screen.
        viewModel.updateSocialNameSuccess.observe(viewLifecycleOwner) {
            ProfileSettings.listener?.onSocialNameUpdateSuccess()
            view?.findNavController()?.popBackStack()
        }

        viewModel.updateSocialNameError.observe(viewLifecycleOwner) {
            // A missing connection gets its own message; every other error falls back to the
            // server-error message.
            if(it is NoInternetConnectionException) {
                showNoConnection()
            } else {
                showServerError()
            }
        }

        // This observer and the genderList observer both set the same field's visibility, so
        // whichever emits last decides it.
        viewModel.isGenderIdentityListEnabled.observe(viewLifecycleOwner) {
            if (it) {
                binding.etGenderIdentity.visibility = View.VISIBLE
            } else {
                binding.etGenderIdentity.visibility = View.GONE
            }
        }

        viewModel.genderList.observe(viewLifecycleOwner) {
            if(!it.isNullOrEmpty()){
                listGender = it
                binding.etGenderIdentity.visibility = View.VISIBLE
            } else {
                binding.etGenderIdentity.visibility = View.GONE
            }
        }

        viewModel.genderIdentity.observe(viewLifecycleOwner) {
            // Fills the field for display only and does not enable the button.
            binding.etGenderIdentity.setTextValue(it)
        }
    }

    internal fun enableButton() {
        // Either condition alone enables the button. An empty name with a chosen gender, or a
        // valid name with no gender, both pass.
        if (isSocialNameValid || isGenderIdentityValid) {
            binding.btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(), R.color.primaryPure
            )
            binding.btContinue.isEnabled = true
        } else {
            binding.btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(), R.color.button_disabled
            )
            binding.btContinue.isEnabled = false
        }
    }
}
