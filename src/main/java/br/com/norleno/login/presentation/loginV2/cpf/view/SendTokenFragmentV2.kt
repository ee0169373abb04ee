/*
 * Shows the user's token contacts, requests a login token for the one tapped, and routes to the
 * next screen based on what the view model reports. onViewCreated gets the view model, sets up the
 * toolbar, picks the identity user, fills the contact list and registers observers. Tapping a
 * contact stores it and asks the view model to send a token. A successful send opens token
 * validation with that contact, and question data opens the recovery quiz with this fragment as
 * the listener that can restart the quiz or open the data update screen. LoginSettings holds
 * global state that this fragment both reads and changes.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.api.Status
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentSendTokenV2Binding
import br.com.norleno.login.domain.ContactV2
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.QuestionResponse
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.cpf.adapter.ContactTokenAdapterV2
import br.com.norleno.login.presentation.loginV2.cpf.adapter.OnItemClickListener
import br.com.norleno.login.presentation.loginV2.cpf.viewModel.LoginCpfViewModelV2
import br.com.norleno.login.presentation.loginV2.recoveryAccess.listener.NavigationListener
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.getViewModel

internal class SendTokenFragmentV2 : BaseFragment(), OnItemClickListener, NavigationListener {

    companion object {
        const val IDENTITY_USER = "IDENTITY_USER"
    }

    private lateinit var viewModel: LoginCpfViewModelV2
    private var _binding: FragmentSendTokenV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails the
     * non-null assertion and throws.
     */
    private val binding get() = _binding!!
    /**
     * May stay null; the customer id is then passed on as null and no contact adapter is set.
     */
    private var identityUserV2: IdentityUserV2? = null
    /**
     * Holds an empty ContactV2 until a contact is tapped; the success navigation sends whatever is
     * stored here.
     */
    private var selectedContact: ContactV2 = ContactV2()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendTokenV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injections()
        initToolbar()

        // The fragment argument wins; if it is missing or is not an IdentityUserV2,
        // LoginSettings.loggedUser is used. This must run before populateLayout, which reads its
        // contacts.
        identityUserV2 = arguments?.getSerializable(IDENTITY_USER) as? IdentityUserV2
            ?: LoginSettings.loggedUser

        configureView()
        populateLayout()
        viewActions()
        setObservers()
    }

    private fun injections() {
        viewModel = getViewModel(LoginCpfViewModelV2::class.java) as LoginCpfViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        binding.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_white)

        // If the flow started on TOKEN and the current option is not LOGIN_CPF, each listed
        // destination is popped inclusively if it is on the back stack. Otherwise a TOKEN start
        // implies LOGIN_CPF is current, so the option is switched to LOGIN_USER before going up.
        binding.toolbar.setNavigationOnClickListener {
            if (LoginSettings.firstLoginHomeOption == LoginHomeOption.TOKEN &&
                LoginSettings.loginHomeOption != LoginHomeOption.LOGIN_CPF
            ) {
                listOf(
                    R.id.loginCpfFragment,
                    R.id.loginUserFragment,
                    R.id.sendTokenFragment
                ).forEach { navId ->
                    findNavController().popBackStack(navId, true)
                }
            } else {
                if (LoginSettings.firstLoginHomeOption == LoginHomeOption.TOKEN) {
                    LoginSettings.loginHomeOption = LoginHomeOption.LOGIN_USER
                }
                findNavController().navigateUp()
            }
        }
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner, {
            // A null progress value fails this non-null assertion.
            if (it!!) showLoading()
            else hideLoading()
        })

        viewModel.sendTokenResponse.observe(viewLifecycleOwner, { event ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (event!!.status) {

                    Status.SUCCESS -> {
                        findNavController().navigate(
                            R.id.action_sendTokenFragment_to_validateTokenFragment,
                            bundleOf(
                                "CUSTOMER_ID" to identityUserV2?.customerId,
                                "CONTACT" to selectedContact
                            )
                        )
                    }
                    // Any status other than SUCCESS or SERVER_ERROR shows the verification error
                    // dialog.
                    Status.SERVER_ERROR -> showServerError()
                    else -> DialogUtils.verificationError(requireContext())
                }
            }
        })

        viewModel.questionData.observe(viewLifecycleOwner, { questions ->
            if (questions != null)
                findNavController().navigate(
                    R.id.action_sendTokenFragment_to_recoveryAccessFragment, bundleOf(
                        "customerId" to identityUserV2?.customerId,
                        "indexArg" to 0,
                        "questionArg" to ArrayList<QuestionResponse>(questions),
                        "answeredListArg" to ArrayList(emptyList<QuestionResponse>()), //Empty initial list of answered question
                        "navigationListenerArg" to this
                    )
                )
            // Runs after every delivery, including after navigating. postValue applies the null
            // later, and the null check above skips it, so the quiz is not reopened when the
            // observer becomes active again.
            viewModel.questionData.postValue(null)   //Reset
        })

        viewModel.noInternet.observe(viewLifecycleOwner, {
            showNoConnection()
        })

        viewModel.remainingAttempsError.observe(viewLifecycleOwner, {
            showRemainingAttempsError()
        })
    }

    private fun configureView() {
        LoginSettings.userName?.also {
            binding.tvEnter.text =
                getString(R.string.send_token_by_enter_app, it)
            binding.tvTopDisclaimer.text = getString(R.string.send_token__disclaimer_by_enter_app)
        }
    }

    private fun populateLayout() {

        binding.rvContactsToken.run {
            layoutManager = LinearLayoutManager(this@SendTokenFragmentV2.context)

            // With null contacts, the adapter is left as it was.
            identityUserV2?.contacts?.let { contacts ->
                val contactsFiltered: List<ContactV2> =
                    if (!LoginSettings.isLoginTokenEmailEnabled) {
                        // With email tokens disabled, only contacts with a phone are kept; for
                        // example, one phone contact and one email-only contact leave one item.
                        contacts.filter { it.phone != null }
                    } else contacts
                adapter = ContactTokenAdapterV2(contactsFiltered, this@SendTokenFragmentV2)
            }
        }
    }

    private fun viewActions() {

        binding.btUpdateData.setOnClickListener {
            findNavController().navigate(R.id.action_FragmentSendTokenV2_to_loginUserFragment)
        }
    }


    override fun onItemClicked(contact: ContactV2) {
        // Stored before the request, because the SUCCESS branch bundles selectedContact for the
        // validation screen.
        selectedContact = contact
        viewModel.sendTokenByContact(identityUserV2?.customerId, selectedContact.contactId)
    }

    private fun showRemainingAttempsError() {
        DialogUtils.answerBlockError(requireContext(), object :
            DialogUtils.DialogListener {
            override fun onBtnRightClick() {
                // The event is logged with an empty second argument before putInContact runs.
                viewModel.logEvent(
                    FirebaseEventEnum.UC_WHATSAPP_WORKAROUND_BUTTON.eventTag, ""
                )
                putInContact()
            }
        })
    }

    //Start again quiz for answering questions
    override fun onRestartQuiz(customerId: Long, initalQuestionList: List<QuestionResponse>) {
        // Uses the same arguments as the questionData path: it starts at index 0 with an empty
        // answered list and this fragment as the listener.
        findNavController().navigate(
            R.id.action_sendTokenFragment_to_recoveryAccessFragment, bundleOf(
                "customerId" to customerId,
                "indexArg" to 0,
                "questionArg" to ArrayList<QuestionResponse>(initalQuestionList),
                "answeredListArg" to ArrayList(emptyList<QuestionResponse>()), //Empty initial list of answered question
                "navigationListenerArg" to this
            )
        )
    }

    override fun goToUpdateCustomerData(customerId: Long) {
        findNavController().navigate(
            R.id.action_sendTokenFragment_to_updateDataFragment, bundleOf(
                "customerId" to customerId
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Another screen may leave an updated user in LoginSettings.updateContactUser; if present,
        // it replaces the current user and the list is rebuilt. On first display, populateLayout
        // therefore runs twice, once from onViewCreated and once here.
        LoginSettings.updateContactUser?.let {
            identityUserV2 = it
        }
        populateLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference after the view is destroyed; any later use of binding throws.
        _binding = null
    }
}
