/*
 * Shows one schedule passed in through the fragment arguments: its day and month, a list of exams
 * that can be collapsed, a button that opens the point of care in a maps app, and a cancel button
 * that fetches contact phones and offers them in a bottom sheet. onViewCreated gets the shared
 * view model, sets up the toolbar, then reads the ScheduleWrapper argument and fills the views.
 * The lateinit adapter is created before the see-more logic and the click handlers use it, and
 * isSeeMore records whether the list is collapsed. Each user action sends an analytics tag through
 * the view model.
 */
package br.com.norleno.minhaagenda.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.network.models.firebase.CosmicContact
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.core.network.models.firebase.FirebaseScheduleExam
import br.com.norleno.core.repository.FirebaseRepository
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.databinding.FragmentScheduleDetailBinding
import br.com.norleno.minhaagenda.domain.Exam
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import java.util.Locale

class ScheduleDetailFragment : BaseFragment(), ContactBottomSheet.CustomBottomDialogListener {

    private var _binding: FragmentScheduleDetailBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is only set between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: ExamAdapter
    private var viewModel: MySchedulesViewModel? = null
    /**
     * Is true while only the first INDEX_LIST exams are passed to the adapter. The btSeeMore click
     * handler flips it.
     */
    private var isSeeMore = true
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the listener that initToolbar added, so the NavController stops calling into
        // this fragment's binding. This runs before _binding is cleared.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(this.getViewModel(MySchedulesViewModel::class.java))

        initToolbar()
        initView()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast needs a non-null MySchedulesViewModel. Any other value throws here.
        this.viewModel = viewModel as MySchedulesViewModel
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and replaces the navigation icon set by
        // setupWithNavController with ic_arrow_back. It does nothing while the fragment has no
        // context.
        val listener = NavController.OnDestinationChangedListener { _: NavController, _: NavDestination,
            _: Bundle? ->
            context?.let {
                binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(it, R.drawable.ic_arrow_back))
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun initView() {
        binding.btCancel.setOnClickListener {
            viewModel?.sendTagCancelScheduleClick()
            openContactBottomSheet()
        }
        (arguments?.getParcelable<Parcelable>(ARG_SCHEDULE) as? ScheduleWrapper)?.let { schedule ->

            binding.tvDay.text = schedule.scheduleDay
            binding.tvMonth.text = schedule.scheduleMonth

            // Creating the adapter must come before configureSeeMore and setupClickListeners,
            // since both use it. If the argument is missing or is not a ScheduleWrapper, none of
            // this block runs, and only the cancel button gets a listener.
            configureRecyclerView()

            configureSeeMore(schedule.exams)

            setupClickListeners(schedule)

            // The navigation button is shown only for ITEM_TYPE schedules.
            if (schedule.type == ScheduleWrapper.ITEM_TYPE) {
                binding.btNavigation.visibility = View.VISIBLE
            } else {
                binding.btNavigation.visibility = View.GONE
            }
        }
    }

    private fun setupClickListeners(schedule: ScheduleWrapper) {
        binding.btNavigation.setOnClickListener {
            // When the point of care or its coordinates are null, 0.0 is used for them.
            openNavigation(schedule.pointOfCare?.lat ?: 0.0, schedule.pointOfCare?.lng ?: 0.0)
        }

        binding.btSeeMore.setOnClickListener {
            if (isSeeMore) {
                viewModel?.sendTagShowMoreExamsClick()
                // Expanding passes the full list to the adapter. Collapsing calls configureSeeMore
                // again, which passes only the first INDEX_LIST exams and restores the "see more"
                // label and count.
                adapter.addExams(schedule.exams)
                binding.btSeeMore.text = getString(R.string.see_less_schedules)
                isSeeMore = false
            } else {
                viewModel?.sendTagShowLessExamsClick()
                configureSeeMore(schedule.exams)
                isSeeMore = true
            }
        }
    }

    private fun configureRecyclerView() {
        adapter = ExamAdapter(requireContext())
        binding.recyclerExams.apply {
            isNestedScrollingEnabled = false
            adapter = this@ScheduleDetailFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    private fun configureSeeMore(exams: List<Exam>) {
        with(binding) {
            // With INDEX_LIST 2 and 5 exams, the button shows a count of 3 and the adapter gets
            // the first 2 exams. With 2 or fewer exams, the button is hidden and every exam is
            // passed.
            if (exams.size > INDEX_LIST) {
                btSeeMore.visibility = View.VISIBLE
                btSeeMore.text = getString(R.string.see_more_schedules, exams.size - INDEX_LIST)

                adapter.addExams(exams.take(INDEX_LIST))
            } else {
                btSeeMore.visibility = View.GONE

                adapter.addExams(exams)
            }
        }
    }

    private fun openNavigation(lat: Double, lng: Double) {
        viewModel?.sendTagNavigateScheduleClick()
        var uri = ""
        try {
            // lat and lng are put into the template before format runs. So lat -23.5 and lng -46.6
            // give "geo:-23.5,-46.6?q=-23.5,-46.6", which also places a marker at that point.
            uri = String.format(Locale.ENGLISH, "geo:$lat,$lng?q=$lat,$lng")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // The first attempt uses FLAG_ACTIVITY_NEW_TASK. If no activity handles it, the same
            // URI is tried without the flag, and after that the Maps store page is opened.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MySchedulesSettings.crashlytics?.recordException(e)
            try {
                // uri already holds the geo string here, because the exception can only come from
                // startActivity, after the assignment.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (e: ActivityNotFoundException) {
                MySchedulesSettings.crashlytics?.recordException(e)
                openMapsStore()
            }
        }
    }

    private fun openMapsStore() {
        try {
            // Tries the store app's market scheme first. If nothing handles it, the same listing
            // is opened as a web URL.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"))
            )
        } catch (e: ActivityNotFoundException) {
            MySchedulesSettings.crashlytics?.recordException(e)
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps"))
            )
        }
    }

    private fun openContactBottomSheet() {
        // Only onSuccess acts on the result. Errors and the other callbacks are ignored, so a
        // failed lookup shows nothing.
        val firebaseRepository = FirebaseRepository.getInstance(requireContext(),
            object : FirebaseRepository.OnFirebaseListener {
                override fun onSuccess(phone: FirebasePhone?) {
                    phone?.run {
                        // cac is passed as the phone number. It is also passed as the WhatsApp
                        // number only when isWhatsapp is true; otherwise an empty string is
                        // passed.
                        val bottomSheetDialog = ContactBottomSheet.newInstance(
                            cac,
                            if (isWhatsapp) cac else "",
                            this@ScheduleDetailFragment
                        )

                        // The sheet is shown on the fragment manager held in MySchedulesSettings.
                        // It is not shown when that manager is null.
                        MySchedulesSettings.fragManager?.let {
                            bottomSheetDialog.show(it, null)
                        }
                    }
                }

                override fun onError(error: Exception?) {}

                override fun onMenusScheduleSuccess(menus: List<FirebaseScheduleExam>) {}
                override fun onCosmicContactsSuccess(contacts: List<CosmicContact>) {}
            })

        // The lookup is keyed by brandInitials. The result comes back later through the listener
        // above.
        firebaseRepository.getPhones(MySchedulesSettings.brandInitials)
    }

    override fun onDialogPhoneClick(number: String?) {
        super.onDialogPhoneClick(number)
        // A null number sends no tag and starts no call.
        number?.let {
            viewModel?.sendTagCancelPhoneClick()
            checkCallPhoneStoragePermission(it)
        }
    }

    override fun onDialogWhatsappClick(number: String?) {
        super.onDialogWhatsappClick(number)
        number?.let {
            viewModel?.sendTagCancelWhatsappClick()
            openWhatsApp(number)
        }
    }

    companion object {
        /**
         * Sets how many exams are listed while collapsed. It is also subtracted from the total to
         * get the count on the "see more" button.
         */
        const val INDEX_LIST = 2

        const val ARG_SCHEDULE = "ARG_SCHEDULE"

        /**
         * Returns a new fragment with the schedule in its arguments. newInstance builds only the
         * Bundle, so it can also be passed as navigation arguments.
         */
        fun start(schedule: ScheduleWrapper) = ScheduleDetailFragment().apply {
            arguments = newInstance(schedule)
        }

        fun newInstance(schedule: ScheduleWrapper): Bundle {
            return Bundle().apply { putParcelable(ARG_SCHEDULE, schedule) }
        }
    }
}
