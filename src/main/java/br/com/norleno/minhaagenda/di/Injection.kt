/*
 * Builds by hand the object graph behind the screens' ViewModelFactory. The private provide
 * functions each construct one dependency, and some call provideApi or provideRepository in turn.
 * provideViewModelFactory is the only public entry point: it assembles every dependency and passes
 * them to the factory's constructor. Nothing is cached in the object, so each call to
 * provideViewModelFactory builds a fresh set of repositories and use cases.
 */
package br.com.norleno.minhaagenda.di

import android.content.Context

import br.com.norleno.core.utils.AppsRemoteConfig
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.minhaagenda.analytics.AppAnalytics
import br.com.norleno.minhaagenda.data.api.Api
import br.com.norleno.minhaagenda.data.api.ApiService
import br.com.norleno.minhaagenda.data.repository.CheckInRepositoryImpl
import br.com.norleno.minhaagenda.data.repository.Repository
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.domain.repository.IRepository
import br.com.norleno.minhaagenda.domain.useCase.get.GetUserLocationForCheckInUseCase
import br.com.norleno.minhaagenda.domain.useCase.post.PostGenerateScheduleTicket
import br.com.norleno.minhaagenda.domain.useCase.post.PostInternalReview
import br.com.norleno.perfil.data.GenderIdentityRepository
import br.com.norleno.perfil.domain.repository.IGenderIdentityRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object Injection {

	private fun provideApi(context: Context): Api = ApiService.getInstance(context)

	/**
	 * A new Repository is constructed on each call, backed by the Api and by the
	 * FirebaseRemoteConfig default instance.
	 */
	private fun provideRepository(context: Context): IRepository = Repository(
		provideApi(context),
		FirebaseRemoteConfig.getInstance()
	)

	private fun provideCheckInRepository(context: Context): CheckInRepository =
		CheckInRepositoryImpl(api = provideApi(context))

	private fun provideAnalytics(context: Context): AppAnalytics =
		AppAnalytics.getInstance(context)

	private fun provideGetUserLocationForCheckInUseCase(context: Context): GetUserLocationForCheckInUseCase =
		GetUserLocationForCheckInUseCase(provideRepository(context))

	private fun providePostGenerateScheduleTicket(context: Context): PostGenerateScheduleTicket =
		PostGenerateScheduleTicket(provideRepository(context))

	private fun providePostInternalReview(context: Context): PostInternalReview =
		PostInternalReview(provideRepository(context))

	/**
	 * Passes its four arguments straight through, so the caller decides which Gson, remote config
	 * and SharedPref the gender identity repository uses.
	 */
	private fun provideGenderIdentityRepository(
		context: Context,
		gson: Gson,
		remoteConfig: FirebaseRemoteConfig,
		sharedPref: SharedPref
	): IGenderIdentityRepository = GenderIdentityRepository(
		context,
		gson,
		remoteConfig,
		sharedPref
	)

	fun provideViewModelFactory(context: Context): ViewModelFactory {
		val api = provideApi(context)
		// This repository and the three use cases below each come from a separate
		// provideRepository call, so one factory holds four distinct Repository instances.
		val repository = provideRepository(context)
		val checkInRepository = provideCheckInRepository(context)
		val analytics = provideAnalytics(context)
		val gson = GsonBuilder().create()
		// Its remote config comes from AppsRemoteConfig rather than from
		// FirebaseRemoteConfig.getInstance, which provideRepository uses. It also gets its own
		// SharedPref, separate from the one built for the factory further down.
		val genderIdentityRepository = provideGenderIdentityRepository(
			context = context,
			gson = gson,
			remoteConfig = AppsRemoteConfig.provideFirebaseRemoteConfig(),
			sharedPref = SharedPref(context)
		)
		val getUserLocationForCheckInUseCase = provideGetUserLocationForCheckInUseCase(context)
		val postGenerateScheduleTicket = providePostGenerateScheduleTicket(context)
		val postInternalReview = providePostInternalReview(context)
		val sharedPref = SharedPref(context)
		return ViewModelFactory(
			api = api,
			repository = repository,
			checkInRepository = checkInRepository,
			analytics = analytics,
			genderIdentityRepository = genderIdentityRepository,
			useCaseLocation = getUserLocationForCheckInUseCase,
			useCaseTicket = postGenerateScheduleTicket,
			useCaseInternalReview = postInternalReview,
			sharedPref = sharedPref
		)
	}
}
