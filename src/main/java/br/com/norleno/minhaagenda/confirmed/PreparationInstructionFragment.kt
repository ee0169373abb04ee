/*
 * Shows the preparation instructions for one schedule, either as a PDF in pdfView or as HTML in a
 * WebView, and lets the user share the PDF. onViewCreated sets up the view model, toolbar and
 * observers, then asks the view model for the instruction using the schedule id from the
 * arguments. The view model's LiveData responses decide which of the two views is visible. When
 * MySchedulesSettings.isPreparationV2 is true, the PDF payload is treated as a URL and downloaded
 * on the IO dispatcher; otherwise the string itself is written to a temp file. The last payload is
 * kept so the share menu item can request a shareable path, which comes back through
 * preparationStringPdf.
 */
package br.com.norleno.minhaagenda.confirmed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.ReviewType
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.common.ConnectionListener
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.databinding.FragmentPreparationInstructionBinding
import br.com.norleno.minhaagenda.exceptions.ErrorResponse
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.toByteArray
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreparationInstructionFragment : BaseFragment(), ConnectionListener {

  /**
   * Read once, on first use. Missing arguments or a missing key give false, so back pops the nav
   * stack instead of finishing the activity.
   */
  private val isActivity: Boolean by lazy { arguments?.getBoolean(IS_ACTIVITY_ARGS) ?: false }

  private lateinit var binding: FragmentPreparationInstructionBinding
  lateinit var backPressedCallback: OnBackPressedCallback
  private var scheduleId: String? = null
  var viewModel: MySchedulesViewModel? = null
  private var pdfContent: String? = null
  private var destinationListener: NavController.OnDestinationChangedListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The callback is enabled from the start and tied to this fragment's lifecycle, so system back
    // always goes through onBackPressed while the fragment exists.
    backPressedCallback =
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          onBackPressed()
        }
      }
    activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentPreparationInstructionBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)
    // This must run before configureObservables and the request below, because both go through
    // viewModel, which stays null until it is set here.
    initViewModel(getViewModel(MySchedulesViewModel::class.java))
    initToolbar()
    configureObservables()
    arguments?.run {
      getString(SCHEDULE_ID_ARGS).toString().also {
        // The id is stored so onTryAgainClicked can repeat the same request with the same "pdf"
        // argument.
        scheduleId = it
        if (it != null) {
          viewModel?.getPreparationInstruction(it, "pdf")
        }
      }
    }
  }

  override fun initViewModel(viewModel: ViewModel?) {
    super.initViewModel(viewModel)
    // Any ViewModel of another type makes this cast throw.
    this.viewModel = viewModel as MySchedulesViewModel
  }

  private fun initToolbar() {
    val navController = NavHostFragment.findNavController(this)
    NavigationUI.setupWithNavController(binding.toolbar, navController)
    // On every destination change the navigation icon is reset to the back arrow, replacing the
    // icon that setupWithNavController would set.
    val listener = NavController.OnDestinationChangedListener { _, _, _ ->
      context?.let {
        val icon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
        binding.toolbar?.navigationIcon = icon
      }
    }
    // The listener is stored so onDestroyView can remove it and it does not outlive this view's
    // binding.
    destinationListener = listener
    navController.addOnDestinationChangedListener(listener)
    // This replaces NavigationUI's default click handling, so the toolbar arrow follows the same
    // path as system back.
    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    binding.toolbar
      .menu
      ?.findItem(R.id.menu_share)
      ?.apply { isVisible = false }
    binding.toolbar.setOnMenuItemClickListener {
      if (it.itemId == R.id.menu_share) {
        viewModel?.sendTagSharePreparation()
        sharePreparation()
      }
      // The listener returns true for every item, so every menu click is reported as handled.
      true
    }
  }

  override fun onDestroyView() {
    // Runs before super.onDestroyView so the nav controller can still be looked up from this
    // fragment.
    destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
    destinationListener = null
    super.onDestroyView()
  }

  private fun onBackPressed() {
    if (isActivity) {
      activity?.finish()
    } else {
      findNavController().popBackStack()
    }
  }

  private fun configureObservables() {
    viewModel?.loading?.observe(viewLifecycleOwner) {
      if (it != null) {
        if (it) {
          binding.progress.progress.visibility = View.VISIBLE
        } else {
          binding.progress.progress.visibility = View.GONE
        }
        // The value is reset to null after it is handled, so an observer attached later does not
        // replay an old state. The null check above makes the reset itself a no-op for visibility.
        viewModel?.loading?.postValue(null)
      }
    }

    viewModel?.preparationSuccessResponse?.observe(viewLifecycleOwner) { configurePreparation(it!!) }

    viewModel?.preparationPdfSuccessResponse?.observe(viewLifecycleOwner) {
      if (it != null) {
        pdfContent = it
        // For example, under V2 the payload might be a link to a PDF file, while otherwise it is
        // the PDF content itself.
        if (MySchedulesSettings.isPreparationV2 == true) {
          configurePdfByUrl(it)
        } else {
          configurePdf(it)
        }

        showDisclosurePermission(
          binding.toolbar.menu?.findItem(R.id.menu_share),
          SharedPref(requireContext())
        )
      }
    }

    viewModel?.preparationErrorResponse?.observe(viewLifecycleOwner) { response ->
      if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
        showGenericError(response.errorCode, this)
      }
    }

    viewModel?.preparationStringPdf?.observe(viewLifecycleOwner) { path ->
      if (path != null) shareExamsInstructions(path)
    }
  }

  /**
   * Configura a view para exibir o PDF.
   * @param content: String com o conteúdo do PDF.
   */
  private fun configurePdf(content: String) {
    // The PDF viewer and the WebView container are shown one at a time, and each configure method
    // switches both.
    binding.pdfView.visibility = View.VISIBLE
    binding.wvContainer.visibility = View.GONE
    // Each call creates a new temp file in the cache directory; pdfView reads from a file, not
    // from a stream. The file is deleted once the viewer has opened it or failed to.
    val file = File.createTempFile("temp", ".pdf", context?.cacheDir)

    FileOutputStream(file).use { output ->
      ByteArrayInputStream(content.toByteArray()).use { input -> input.copyTo(output) }
    }

    binding.pdfView
      .fromFile(file)
      .enableSwipe(true)
      .swipeHorizontal(false)
      .enableDoubletap(true)
      .onLoad(
        OnLoadCompleteListener {
          // The success tag, review type IP and review request are sent only once the viewer has
          // finished loading. The temp file is deleted on both success and error.
          viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_HOWTOPREPARE_SUCCESS)

          MySchedulesSettings.reviewType = ReviewType.IP
          MySchedulesSettings.listener?.storeExamInstructionReview()
          file.delete()
        }
      )
      .onError(OnErrorListener { file.delete() })
      .load()
  }

  private fun configurePdfByUrl(pdfUrl: String): Job {
    binding.pdfView.visibility = View.VISIBLE
    binding.wvContainer.visibility = View.GONE

    // Because the coroutine runs in the view lifecycle scope, it is cancelled when the view is
    // destroyed. Only IOException is caught here.
    return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      try {
        val file = downloadPdfFile(pdfUrl)

        // pdfView is touched only on the main dispatcher.
        withContext(Dispatchers.Main) {
          binding.pdfView
            .fromFile(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onLoad(
              OnLoadCompleteListener {
                viewModel?.sendCustomTag(AppAnalyticsEventName.SCHEDULES_HOWTOPREPARE_SUCCESS)
                MySchedulesSettings.reviewType = ReviewType.IP
                MySchedulesSettings.listener?.storeExamInstructionReview()
                file.delete()
              }
            )
            .onError(OnErrorListener { file.delete() })
            .load()
        }
      } catch (e: IOException) {
        withContext(Dispatchers.Main) {
          // Lidar com erro de leitura da URL do PDF
          showGenericError(ErrorResponse(e).errorCode, this@PreparationInstructionFragment)
        }
      }
    }
  }

  private suspend fun downloadPdfFile(pdfUrl: String): File {
    // The method switches to IO itself, so it does not depend on the caller's dispatcher. Each
    // call creates a new temp file in cacheDir, and configurePdfByUrl's load and error listeners
    // delete it.
    return withContext(Dispatchers.IO) {
      val inputStream = URL(pdfUrl).openStream()
      val file = File.createTempFile("temp", ".pdf", context?.cacheDir)

      FileOutputStream(file).use { output -> inputStream.use { input -> input.copyTo(output) } }

      file
    }
  }

  /**
   * Configura a view para exibir o preparo.
   * @param contentHtml: String em formato HTML.
   */
  private fun configurePreparation(contentHtml: String) {
    binding.pdfView.visibility = View.GONE
    binding.wvContainer.visibility = View.VISIBLE

    // Configuração para tratar tema dark
    val nightModeFlags = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    binding.wvContent.settings.javaScriptEnabled = true
    // In night mode the head adds a style that turns body text white to contrast with the
    // appBackground colour set below. In day mode no head is added.
    val textColor =
      if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
        "<!DOCTYPE html><html><head><style>body {color: white;}</style></head>"
      } else {
        "<!DOCTYPE html><html>"
      }
    // contentHtml is placed inside the body as is, so its markup and scripts are rendered.
    // Without base64 the data is read as a URL, so "%" and "#" are escaped.
    binding.wvContent.loadData(
      "$textColor<body>$contentHtml</body></html>".replace("%", "%25").replace("#", "%23"),
      WEB_VIEW_MIME_TYPE,
      WEB_VIEW_ENCODING
    )

    // The WebView background is set to the app colour in both modes.
    binding.wvContent.setBackgroundColor(
      ContextCompat.getColor(requireContext(), R.color.appBackground)
    )
  }

  /**
   * Solicita o compartilhamento do PDF do preparo.
   */
  private fun sharePreparation() {
    // This does nothing until a PDF response has arrived. Under V2, pdfContent holds the URL
    // rather than the content.
    pdfContent?.run {
      viewModel?.getPreparationPdfString(this)
    }
  }

  override fun onTryAgainClicked() {
    // If no schedule id was stored, the retry does nothing.
    scheduleId?.run {
      viewModel?.getPreparationInstruction(this, "pdf")
    }
  }

  companion object {
    private const val WEB_VIEW_MIME_TYPE = "text/html; charset=utf-8"
    private const val WEB_VIEW_ENCODING = "UTF-8"
    const val SCHEDULE_ID_ARGS = "scheduleIdArgs"
    private const val LOCAL_NAME_ARGS = "localNameArgs"
    const val IS_ACTIVITY_ARGS = "isActivityArgs"

    /**
     * Builds the argument bundle for this fragment. isActivity defaults to false, which suits use
     * inside a nav graph, where back pops the stack.
     */
    fun putArgs(scheduleId: String, localName: String, isActivity: Boolean = false): Bundle {
      return Bundle().apply {
        putString(SCHEDULE_ID_ARGS, scheduleId)
        putString(LOCAL_NAME_ARGS, localName)
        putBoolean(IS_ACTIVITY_ARGS, isActivity)
      }
    }
  }
}
