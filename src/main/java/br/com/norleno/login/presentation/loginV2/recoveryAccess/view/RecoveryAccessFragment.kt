/*
 * Runs one step of a question-and-answer flow, showing a single question per fragment instance.
 * Each forward tap opens a new instance of the same fragment with the index raised by one, and
 * that navigation passes on the question list, the answers collected so far and the navigation
 * listener. On the last question the answers go to the view model instead. Results come back only
 * through view-model LiveData observers. On success the flow returns to sendTokenFragment and
 * calls the listener; on error it shows dialogs that also return there.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentRecoveryAccessBinding
import br.com.norleno.login.domain.request.AnswerRequest
import br.com.norleno.login.domain.response.Answer
import br.com.norleno.login.domain.response.QuestionResponse
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.recoveryAccess.adapter.AnswerAdapter
import br.com.norleno.login.presentation.loginV2.recoveryAccess.adapter.OnItemClickListener
import br.com.norleno.login.presentation.loginV2.recoveryAccess.listener.NavigationListener
import br.com.norleno.login.presentation.loginV2.recoveryAccess.viewModel.RecoveryAccessViewModel
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.getViewModel
import br.com.norleno.login.utils.observeOnce
import br.com.norleno.login.utils.toBold
import java.math.BigInteger

class RecoveryAccessFragment : BaseFragment(), OnItemClickListener {

    private var _binding: FragmentRecoveryAccessBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding: FragmentRecoveryAccessBinding get() = _binding!!
    private var customerId: Long = 0
    /**
     * Zero-based position of the shown question, taken from the arguments, and used both to pick
     * the question and as the answer slot.
     */
    private var index: Int = 0
    private var listener: NavigationListener? = null
    private lateinit var viewModel: RecoveryAccessViewModel
    private var initialQuestionList: List<QuestionResponse> = listOf()
    private var questionList: List<QuestionResponse> = listOf()
    /**
     * Handed to the next instance through the arguments, so it holds one entry per answered step.
     * If the argument cannot be cast, the as? cast gives null and every ?. call on it is skipped.
     */
    private var answeredList: ArrayList<AnswerRequest>? = arrayListOf()
    /**
     * Stays at ZERO until an answer is tapped, but forward is disabled until onItemClicked runs,
     * so it is replaced before it is used.
     */
    private var lastAnswerId: BigInteger = BigInteger.ZERO
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecoveryAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setObservers and getQuestions, because viewModel is lateinit.
        injections()
        initToolbar()

        setObservers()
        setClickListeners()

        isForwardButtonEnabled(false)

        arguments?.let {
            customerId = it.getLong(CUSTOMER_ID)
            index = it.getInt(INDEX_ARG)
            listener = it.getSerializable(NAVIGATION_LISTENER_ARG) as NavigationListener
            questionList = it.getSerializable(QUESTION_LIST_ARG) as ArrayList<QuestionResponse>
            // Kept apart from questionList, which the questionData observer replaces, so that the
            // try-again dialog can restart with the list this screen was opened with.
            initialQuestionList = questionList
            answeredList = it.getSerializable(ANSWERED_LIST_ARG) as? ArrayList<AnswerRequest>
        }

        // The result arrives asynchronously through questionData, which was already observed
        // above.
        viewModel.getQuestions(
            customerId,
            questionList
        )
    }

    private fun injections() {
        viewModel = getViewModel(RecoveryAccessViewModel::class.java) as RecoveryAccessViewModel
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        val toolbar = binding.toolbar
        NavigationUI.setupWithNavController(toolbar, navController)
        // Runs on every destination change so the white back arrow replaces the icon NavigationUI
        // sets.
        // The listener is removed with the view, so a screen on the back stack leaves the icon alone.
        destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                _binding?.toolbar?.navigationIcon = ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_arrow_back_white
                )
            }
        }.also { navController.addOnDestinationChangedListener(it) }
    }

    private fun setObservers() {
        viewModel.apply {
            showProgress.observe(viewLifecycleOwner) { showProgress ->
                if (showProgress) showLoading() else hideLoading()
            }

            // Delivered once per view. The list must contain an element at index; for example,
            // with a list of 3 and index 1 the second question shows with the counter "2/3".
            questionData.observeOnce(viewLifecycleOwner) { questionList ->
                questionList?.let {
                    this@RecoveryAccessFragment.questionList = it
                    configureQuiz(it.size, it[index])
                }
            }

            sendAnswersSuccess.observe(viewLifecycleOwner) { customerDetail ->
                customerDetail?.let {
                    // Passing false keeps sendTokenFragment on the stack and removes every quiz
                    // screen above it before the listener receives the customerId.
                    findNavController().popBackStack(R.id.sendTokenFragment, false)
                    listener?.goToUpdateCustomerData(it.customerId)
                }
                // Reset so that a value held by the LiveData does not navigate again when a new
                // view observes it; the null itself is skipped by the let.
                sendAnswersSuccess.postValue(null)
            }

            noInternet.observe(viewLifecycleOwner) { showNoConnection() }

            answerError.observe(viewLifecycleOwner) { showAnswerError() }

            remainingAttemptsError.observe(viewLifecycleOwner) { showRemainingAttempsError() }
        }
    }

    private fun setClickListeners() {
        binding.stepQuiz.btForward.setOnClickListener {
            // Replace the stored answer when coming back to an already answered question
            if ((answeredList?.size ?: 0) < index + 1) {
                answeredList?.add(AnswerRequest(questionList[index].id, lastAnswerId))
            } else {
                answeredList?.removeAt(index)
                answeredList?.add(index, AnswerRequest(questionList[index].id, lastAnswerId))
            }
            // With 3 questions, indexes 0 and 1 move forward, and index 2 submits.
            if (index != questionList.lastIndex) nextQuestion() else submitAnswers()
        }

        binding.stepQuiz.btBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun nextQuestion() {
        // The keys must match the ones read in onViewCreated, because the next instance reads only
        // its arguments.
        val bundle = bundleOf(
            CUSTOMER_ID to customerId,
            INDEX_ARG to index + 1,
            QUESTION_LIST_ARG to questionList,
            ANSWERED_LIST_ARG to answeredList,
            NAVIGATION_LISTENER_ARG to listener
        )
        navigateSafe(
            R.id.action_recoveryAccessFragment_to_recoveryAccessFragment,
            bundle
        )
    }

    private fun submitAnswers() {
        viewModel.submitAnswers(
            customerId,
            answeredList
        )
    }

    private fun configureQuiz(listSize: Int, question: QuestionResponse?) {
        binding.tvQuestion.text = question?.question

        binding.recyclerAnswers.layoutManager = LinearLayoutManager(context)
        question?.answers?.let {
            binding.recyclerAnswers.adapter = AnswerAdapter(it, this)
        }

        // Cleared first because the counter is built with append calls, with a bold current number
        // followed by "/total".
        binding.stepQuiz.tvQuizControl.text = ""
        binding.stepQuiz.tvQuizControl.append((index + 1).toString().toBold())
        binding.stepQuiz.tvQuizControl.append("/$listSize")
    }

    /**
     * Called by AnswerAdapter for each tap. Only the latest tapped answer is kept.
     */
    override fun onItemClicked(answer: Answer) {
        lastAnswerId = answer.id
        isForwardButtonEnabled(true)
    }

    private fun isForwardButtonEnabled(isEnabled: Boolean) {
        binding.stepQuiz.btForward.apply {
            this.isEnabled = isEnabled
            // The drawable is swapped together with isEnabled, so the look follows the state.
            this.background = ContextCompat.getDrawable(
                requireContext(),
                if (isEnabled) R.drawable.background_button else R.drawable.background_disabled_button
            )
        }
    }

    private fun showAnswerError() {
        // Both buttons go back to sendTokenFragment; the right one also logs an event and restarts
        // the quiz with initialQuestionList.
        DialogUtils.answerError(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnLeftClick() {
                findNavController().popBackStack(R.id.sendTokenFragment, false)
            }

            override fun onBtnRightClick() {
                viewModel.logEvent(FirebaseEventEnum.UC_TRY_AGAIN_BUTTON.eventTag, "")
                findNavController().popBackStack(R.id.sendTokenFragment, false)
                listener?.onRestartQuiz(customerId, initialQuestionList)
            }
        })
    }

    private fun showRemainingAttempsError() {
        // The right button logs an event and calls putInContact before going back to
        // sendTokenFragment.
        DialogUtils.answerBlockError(requireContext(), object : DialogUtils.DialogListener {
            override fun onBtnLeftClick() {
                findNavController().popBackStack(R.id.sendTokenFragment, false)
            }

            override fun onBtnRightClick() {
                viewModel.logEvent(
                    FirebaseEventEnum.UC_WHATSAPP_WORKAROUND_BUTTON.eventTag,
                    ""
                )
                putInContact()
                findNavController().popBackStack(R.id.sendTokenFragment, false)
            }
        })
    }

    override fun onDestroyView() {
        // Removed here so that destination changes after the view is gone no longer reach this
        // fragment.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        super.onDestroyView()
        // Cleared after super so that the binding is still set while the base class destroys the
        // view.
        _binding = null
    }

    /**
     * Argument keys shared by nextQuestion, which writes them, and onViewCreated, which reads
     * them.
     */
    companion object {
        const val CUSTOMER_ID = "customerId"
        const val INDEX_ARG = "indexArg"
        const val NAVIGATION_LISTENER_ARG = "navigationListenerArg"
        const val QUESTION_LIST_ARG = "questionArg"
        const val ANSWERED_LIST_ARG = "answeredListArg"
    }
}
