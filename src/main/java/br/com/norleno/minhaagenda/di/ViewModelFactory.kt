/*
 * Creates the app's schedule and check-in ViewModels from dependencies supplied once at
 * construction, as Injection.provideViewModelFactory does. create checks the requested class
 * against four known ViewModels in order. It hands each ViewModel only the dependencies it needs,
 * and most of them share checkInRepository and analytics.
 */
package br.com.norleno.minhaagenda.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.NewCheckInViewModel
import br.com.norleno.minhaagenda.checkin.totem.TotemTicketViewModel
import br.com.norleno.minhaagenda.data.api.Api
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.domain.repository.IRepository
import br.com.norleno.minhaagenda.domain.useCase.get.GetUserLocationForCheckInUseCase
import br.com.norleno.minhaagenda.domain.useCase.post.PostGenerateScheduleTicket
import br.com.norleno.minhaagenda.domain.useCase.post.PostInternalReview
import br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
import br.com.norleno.perfil.domain.repository.IGenderIdentityRepository

class ViewModelFactory(
	val api: Api,
	val repository: IRepository,
	val checkInRepository: CheckInRepository,
	val analytics: AppAnalytics,
	val genderIdentityRepository: IGenderIdentityRepository,
	val useCaseLocation: GetUserLocationForCheckInUseCase,
	val useCaseTicket: PostGenerateScheduleTicket,
	val useCaseInternalReview: PostInternalReview,
	val sharedPref: SharedPref,
) : ViewModelProvider.Factory {
	/**
	 * isAssignableFrom is true when modelClass is the listed class or one of its supertypes, and
	 * the first matching branch wins. For example, asking for ViewModel itself matches the first
	 * branch and yields a MySchedulesViewModel. A class that matches no branch throws
	 * IllegalArgumentException, and the result is cast unchecked to T.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return when {
			// Only this ViewModel receives the general repository, the three use cases and
			// sharedPref.
			modelClass.isAssignableFrom(
				MySchedulesViewModel::class.java
			) -> MySchedulesViewModel(
				repository = repository,
				checkInRepository = checkInRepository,
				analytics = analytics,
				getUserLocationForCheckIn = useCaseLocation,
				useCase = useCaseTicket,
				useCaseInternalReview = useCaseInternalReview,
				sharedPref = sharedPref
			)

			// Only this ViewModel receives genderIdentityRepository.
			modelClass.isAssignableFrom(
				CheckInViewModel::class.java
			) -> CheckInViewModel(
				repository = checkInRepository,
				genderIdentityRepository = genderIdentityRepository,
				analytics = analytics
			)
			modelClass.isAssignableFrom(
				NewCheckInViewModel::class.java
			) -> NewCheckInViewModel(
				repository = checkInRepository,
				analytics = analytics
			)
			modelClass.isAssignableFrom(
				TotemTicketViewModel::class.java
			) -> TotemTicketViewModel(
				repository = checkInRepository,
				analytics = analytics
			)

			else -> throw IllegalArgumentException("Unknown ViewModel class")
		} as T
	}
}
