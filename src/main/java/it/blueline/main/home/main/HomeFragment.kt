/*
 * Home screen that shows the user's shift, current state, today's work periods and pending illness
 * and vacation counts, and starts check-in and check-out. On each onResume it shows the progress
 * bar and asks HomeViewModel for fresh data. The observed response fills the views through setData
 * and hides the progress bar, and so does any error. Taps are ignored while the progress bar is
 * visible. Check-in and check-out need GPS to be on before their dialog opens, while sendWorkTime
 * from HomeView checks location permissions, requesting them if needed, before the view model
 * sends the current time.
 */
package it.blueline.main.home.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import it.blueline.BaseFragment
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.HomeResponse
import it.blueline.databinding.FragmentHomeBinding
import it.blueline.dialogs.CheckInDialog
import it.blueline.dialogs.CheckOutDialog
import it.blueline.dialogs.GpsDialog
import it.blueline.main.MainActivity
import it.blueline.models.WorkPeriod
import java.util.Calendar

class HomeFragment : BaseFragment(), HomeView, OnClickListener {

    private lateinit var binding: FragmentHomeBinding
    private val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private val adapter = WorkPeriodsAdapter(this)
    /**
     * Registered as a property initializer because the Activity Result API needs it in place
     * before the fragment is created. When every requested permission is granted, it tells the
     * view model and sends the current time, just as sendWorkTime would have.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            var allGranted = true
            // An empty results map leaves allGranted true.
            for (result in results.entries) {
                allGranted = allGranted && result.value
            }
            if (allGranted) {
                binding.progressBar.root.visibility = VISIBLE
                viewModel.permissionGranted()
                viewModel.sendWorkTime(Calendar.getInstance().timeInMillis)
            } else {
                Toast.makeText(requireContext(), R.string.permission_error, Toast.LENGTH_LONG)
                    .show()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerTitle.text = getString(R.string.greetings, Prefs.userName)
        binding.workPeriodsContainer.adapter = adapter

        // Only wrong_user_token also logs the user out. Any other error just shows the toast and
        // hides the progress bar.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            binding.progressBar.root.visibility = GONE
            when (it) {
                R.string.wrong_user_token -> logout()
                else -> {}
            }
        }

        viewModel.getHomeResponse().observe(viewLifecycleOwner) {
            setData(it.data)
            binding.progressBar.root.visibility = GONE
        }

        binding.dotsImage.setOnClickListener(this)
        binding.enterLayout.setOnClickListener(this)
        binding.exitLayout.setOnClickListener(this)
        binding.illnessLayout.setOnClickListener(this)
        binding.vacationLayout.setOnClickListener(this)
    }

    private fun setData(data: HomeResponse.Data) {
        // With shifts equal to 0, the subtitle gets today's weekday, day of month and month name
        // in the first configured locale, such as Monday, 3 and March. Otherwise it shows the
        // shift text, or a not-set message when that text is blank.
        if (data.shifts == 0) {
            val calendar = Calendar.getInstance()
            val locale =
                ConfigurationCompat.getLocales(resources.configuration)[0]!!
            binding.headerSubtitle.text =
                getString(
                    R.string.tooday_is,
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale),
                    calendar[Calendar.DAY_OF_MONTH],
                    calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
                )
        } else {
            if (data.shiftsText.isBlank()) {
                binding.headerSubtitle.setText(R.string.shift_not_set)
            } else {
                binding.headerSubtitle.text =
                    getString(R.string.user_shift_is, data.shiftsText)
            }
        }

        // States outside 1 to 5 leave the previous image in place.
        when (data.state) {
            1 -> binding.stateImage.setImageResource(R.drawable.status_image_1)
            2 -> binding.stateImage.setImageResource(R.drawable.status_image_2)
            3 -> binding.stateImage.setImageResource(R.drawable.status_image_3)
            4 -> binding.stateImage.setImageResource(R.drawable.status_image_4)
            5 -> binding.stateImage.setImageResource(R.drawable.status_image_5)
        }
        binding.state.text = data.stateText

        // Builds up to four periods in slot order. A slot is skipped when its entry time is blank,
        // and an entry with no exit time becomes an open period through the one-argument
        // constructor.
        val list: MutableList<WorkPeriod> = ArrayList()
        if (data.firstEntered.isNotBlank()) {
            if (data.firstExited.isBlank()) {
                list.add(WorkPeriod(data.firstEntered))
            } else {
                list.add(WorkPeriod(data.firstEntered, data.firstExited))
            }
        }
        if (data.secondEntered.isNotBlank()) {
            if (data.secondExited.isBlank()) {
                list.add(WorkPeriod(data.secondEntered))
            } else {
                list.add(WorkPeriod(data.secondEntered, data.secondExited))
            }
        }
        if (data.thirdEntered.isNotBlank()) {
            if (data.thirdExited.isBlank()) {
                list.add(WorkPeriod(data.thirdEntered))
            } else {
                list.add(WorkPeriod(data.thirdEntered, data.thirdExited))
            }
        }
        if (data.fourthEntered.isNotBlank()) {
            if (data.fourthExited.isBlank()) {
                list.add(WorkPeriod(data.fourthEntered))
            } else {
                list.add(WorkPeriod(data.fourthEntered, data.fourthExited))
            }
        }

        adapter.setList(list)

        // A count of zero hides the badge instead of showing 0.
        if (data.illnessNumber == 0) {
            binding.illnessNumber.visibility = GONE
        } else {
            binding.illnessNumber.text = data.illnessNumber.toString()
            binding.illnessNumber.visibility = VISIBLE
        }
        if (data.vacationNumber == 0) {
            binding.vacationNumber.visibility = GONE
        } else {
            binding.vacationNumber.text = data.vacationNumber.toString()
            binding.vacationNumber.visibility = VISIBLE
        }

        // Each action is enabled only when its server flag is exactly 1.
        binding.enterLayout.isEnabled = data.enter == 1
        binding.exitLayout.isEnabled = data.exit == 1
        binding.illnessLayout.isEnabled = data.illness == 1
        binding.vacationLayout.isEnabled = data.vacation == 1

        (requireActivity() as MainActivity).setBadge(
            data.illnessNumber + data.vacationNumber,
            R.id.nav_home
        )
        (requireActivity() as MainActivity).setBadge(data.messageNumber, R.id.nav_message_list)
    }

    /**
     * The data is reloaded on every resume, so coming back from the shifts, illness or vacation
     * screens updates the counts. The progress bar stays visible until data or an error arrives.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.root.visibility = VISIBLE
        viewModel.getHomeData()
    }

    override fun onClick(view: View) {
        // A visible progress bar means a request is in flight, so taps are dropped to avoid
        // duplicate actions.
        if (binding.progressBar.root.visibility == VISIBLE) return
        when (view.id) {
            binding.dotsImage.id -> findNavController().navigate(R.id.home_to_shifts)
            binding.enterLayout.id ->
                if (isProviderEnabled()) {
                    showCheckInDialog()
                } else {
                    showGpsAlertDialog()
                }
            binding.exitLayout.id ->
                if (isProviderEnabled()) {
                    showCheckOutDialog()
                } else {
                    showGpsAlertDialog()
                }
            binding.illnessLayout.id -> findNavController().navigate(R.id.home_to_illness)
            binding.vacationLayout.id -> findNavController().navigate(R.id.home_to_vacation)
        }
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    private fun isPermissionGranted(): Boolean {
        // Both fine and coarse location must be granted.
        return (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) && (requireActivity().checkSelfPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    private fun isProviderEnabled(): Boolean {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showCheckInDialog() {
        CheckInDialog().show(childFragmentManager, "CheckInDialog")
    }

    private fun showCheckOutDialog() {
        CheckOutDialog().show(childFragmentManager, "CheckOutDialog")
    }

    private fun showGpsAlertDialog() {
        GpsDialog().show(childFragmentManager, "GpsDialog")
    }

    /**
     * When either permission is missing, the launcher callback above sends the time once the user
     * grants both. The timestamp is taken at send time, not when the dialog opened.
     */
    override fun sendWorkTime() {
        if (isPermissionGranted()) {
            binding.progressBar.root.visibility = VISIBLE
            viewModel.sendWorkTime(Calendar.getInstance().timeInMillis)
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    /**
     * Loads a font resource for callers that hold this fragment as a HomeView.
     */
    override fun getTypeface(id: Int): Typeface? = ResourcesCompat.getFont(requireContext(), id)
}
