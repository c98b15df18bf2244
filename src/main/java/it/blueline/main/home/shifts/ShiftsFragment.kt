/*
 * Shows one week of worked periods, a page at a time. onResume shows the spinner and asks the view
 * model for its current page. A loaded week sets the title and hands seven rows to the adapter,
 * Monday first. An error shows a toast and may log out or swap the buttons. The spinner's
 * visibility also works as a busy flag, since the paging buttons act only while it is hidden. The
 * return button's visibility marks that a later page is shown, which turns off the highlight on
 * today's row.
 */
package it.blueline.main.home.shifts

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import it.blueline.BaseFragment
import it.blueline.R
import it.blueline.api.models.ReportsResponse
import it.blueline.databinding.FragmentShiftsBinding
import it.blueline.models.DayPeriods
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar

class ShiftsFragment : BaseFragment(), ShiftsView, View.OnClickListener {

    /**
     * Scoped to this fragment and created on first use, which is when the observers are registered
     * in onViewCreated.
     */
    private val viewModel: ShiftsViewModel by lazy {
        ViewModelProvider(this).get(
            ShiftsViewModel::class.java
        )
    }

    private lateinit var binding: FragmentShiftsBinding
    /**
     * Passing the fragment as ShiftsView lets the adapter's rows use its getString and
     * getTypeface.
     */
    private val adapter = WeekWorkedPeriodsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShiftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dayContainer.adapter = adapter
        binding.dayContainer.setHasFixedSize(true)
        binding.dayContainer.isNestedScrollingEnabled = false

        // The value is a string resource id, so it can go straight to Toast.makeText and be
        // compared with R.string constants.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                it,
                Toast.LENGTH_LONG
            ).show()
            binding.progressBar.root.visibility = View.GONE
            // For this code the view model has already cleared the stored session with
            // Prefs.logout before posting the message.
            if (it == R.string.wrong_user_token)
                logout()
            else if (it == R.string.no_data_message) {
                binding.showMoreButton.visibility = View.GONE
                binding.returnButton.visibility = View.VISIBLE
            }
        }
        viewModel.reportsResponse.observe(viewLifecycleOwner) {
            setData(it.data)
            binding.progressBar.root.visibility = View.GONE
        }

        binding.backImage.setOnClickListener(this)
        binding.showMoreButton.setOnClickListener(this)
        binding.returnButton.setOnClickListener(this)
    }

    private fun setData(data: ReportsResponse.Data) {
        // This undoes the GONE set by a no-data error, so every loaded week offers show-more
        // again.
        binding.showMoreButton.visibility = View.VISIBLE
        // The first configured locale is used both to parse the dd/MM/yyyy strings and to name the
        // months. A string that does not match the pattern makes parse throw.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        val startDate = Calendar.getInstance()
        startDate.time =
            SimpleDateFormat("dd/MM/yyyy", locale).parse(data.startDate)!!
        val endDate = Calendar.getInstance()
        endDate.time = SimpleDateFormat("dd/MM/yyyy", locale).parse(data.endDate)!!
        // The title holds, for each end of the range, the day of the month, the short month name
        // and the year.
        binding.title.text = getString(
            R.string.shift_title,
            startDate.get(Calendar.DAY_OF_MONTH),
            startDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale),
            startDate.get(Calendar.YEAR),
            endDate.get(Calendar.DAY_OF_MONTH),
            endDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale),
            endDate.get(Calendar.YEAR)
        )
        // -1 highlights no day; otherwise today's index with Monday = 1 and Sunday = 7
        adapter.setList(
            prepareList(data),
            if (binding.returnButton.visibility == View.VISIBLE) -1
            else Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let { if (it != Calendar.SUNDAY) it - 1 else 7 }
        )
    }

    /**
     * Gives one row per day, always seven, in Monday to Sunday order. In a field such as enter3_5,
     * the first digit is the period (1 to 4) and the suffix is the day (1 is Monday, 7 is Sunday).
     * Each label comes from shortWeekdays, which is indexed by the Calendar constant. The row
     * order must match setData's today index, where position plus one equals the day: a Thursday
     * gives Calendar value 5, so index 4 and position 3.
     */
    private fun prepareList(data: ReportsResponse.Data): MutableList<DayPeriods> {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        val list = mutableListOf<DayPeriods>()
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.MONDAY],
                data.enter1_1,
                data.exit1_1,
                data.enter2_1,
                data.exit2_1,
                data.enter3_1,
                data.exit3_1,
                data.enter4_1,
                data.exit4_1
            )
        )
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.TUESDAY],
                data.enter1_2,
                data.exit1_2,
                data.enter2_2,
                data.exit2_2,
                data.enter3_2,
                data.exit3_2,
                data.enter4_2,
                data.exit4_2
            )
        )
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.WEDNESDAY],
                data.enter1_3,
                data.exit1_3,
                data.enter2_3,
                data.exit2_3,
                data.enter3_3,
                data.exit3_3,
                data.enter4_3,
                data.exit4_3
            )
        )
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.THURSDAY],
                data.enter1_4,
                data.exit1_4,
                data.enter2_4,
                data.exit2_4,
                data.enter3_4,
                data.exit3_4,
                data.enter4_4,
                data.exit4_4
            )
        )
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.FRIDAY],
                data.enter1_5,
                data.exit1_5,
                data.enter2_5,
                data.exit2_5,
                data.enter3_5,
                data.exit3_5,
                data.enter4_5,
                data.exit4_5
            )
        )
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.SATURDAY],
                data.enter1_6,
                data.exit1_6,
                data.enter2_6,
                data.exit2_6,
                data.enter3_6,
                data.exit3_6,
                data.enter4_6,
                data.exit4_6
            )
        )
        // Sunday goes last even though Calendar.SUNDAY is 1, which matches setData mapping Sunday
        // to 7.
        list.add(
            DayPeriods(
                DateFormatSymbols.getInstance(locale).shortWeekdays[Calendar.SUNDAY],
                data.enter1_7,
                data.exit1_7,
                data.enter2_7,
                data.exit2_7,
                data.enter3_7,
                data.exit3_7,
                data.enter4_7,
                data.exit4_7
            )
        )
        return list
    }

    /**
     * Runs on every resume and reloads whatever page the view model holds. Either observer hides
     * the spinner again.
     */
    override fun onResume() {
        super.onResume()
        binding.progressBar.root.visibility = View.VISIBLE
        viewModel.getReports()
    }

    /**
     * Fragment's own getString(int, vararg) already meets the other ShiftsView method.
     */
    override fun getTypeface(id: Int) = ResourcesCompat.getFont(requireContext(), id)

    override fun onClick(view: View) {
        when (view.id) {
            binding.backImage.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            binding.showMoreButton.id -> {
                // Taps are ignored while a request is in flight.
                if (binding.progressBar.root.visibility != View.VISIBLE) {
                    binding.progressBar.root.visibility = View.VISIBLE
                    // This is shown before the result arrives, so setData sees it visible and
                    // highlights no day on later pages.
                    binding.returnButton.visibility = View.VISIBLE
                    viewModel.showNextPage()
                }
            }
            binding.returnButton.id -> {
                if (binding.progressBar.root.visibility != View.VISIBLE) {
                    binding.progressBar.root.visibility = View.VISIBLE
                    // This is hidden before the request, so the first page's result highlights
                    // today again.
                    binding.returnButton.visibility = View.GONE
                    viewModel.showFirstPage()
                }
            }
        }
    }
}
