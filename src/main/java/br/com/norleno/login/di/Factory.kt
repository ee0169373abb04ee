/*
 * Builds the login screens' ViewModels, wiring each one with login repositories, shared
 * preferences, analytics and Firebase access. create compares the requested class against a fixed
 * list of ViewModel types and falls back to a BaseViewModel for any other class. The provider
 * methods keep no fields, so each call builds its dependencies from scratch. Every repository
 * therefore gets its own Retrofit, OkHttp client and Gson. The context given at construction feeds
 * preferences, analytics, the HTTP client and the gender repository.
 */
package br.com.norleno.login.di

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.core.api.LiveDataCallAdapterFactory
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.core.utils.AppsRemoteConfig
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.data.GenderIdentityRepository
import br.com.norleno.login.domain.repository.IGenderIdentityRepository
import br.com.norleno.login.firebase.LoginFirebase
import br.com.norleno.login.presentation.base.BaseViewModel
import br.com.norleno.login.presentation.completeRegister.CompleteRegisterViewModel
import br.com.norleno.login.presentation.login.cpf.viewModel.LoginCpfViewModel
import br.com.norleno.login.presentation.login.employee.viewModel.LoginEmployeeViewModel
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel
import br.com.norleno.login.presentation.login.forgotPassword.viewModel.ForgotPasswordViewModel
import br.com.norleno.login.presentation.login.user.viewModel.LoginUserViewModel
import br.com.norleno.login.presentation.loginV2.cpf.viewModel.LoginCpfViewModelV2
import br.com.norleno.login.presentation.loginV2.firstAccess.viewModel.FirstAccessViewModelV2
import br.com.norleno.login.presentation.loginV2.recoveryAccess.viewModel.RecoveryAccessViewModel
import br.com.norleno.login.presentation.loginV2.user.viewModel.LoginUserViewModelV2
import br.com.norleno.login.repository.FirebaseCoreRepository
import br.com.norleno.login.repository.ILoginApi
import br.com.norleno.login.repository.ILoginApiV2
import br.com.norleno.login.repository.LoginRepository
import br.com.norleno.login.repository.LoginRepositoryV2

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The as T casts are unchecked. In the matched branches they hold because isAssignableFrom has
 * just shown the built type fits modelClass.
 */
@Suppress("UNCHECKED_CAST")
class Factory(
    val context: Context
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Branches are tried top to bottom and the first match wins. Since isAssignableFrom also
     * accepts supertypes, a request for a shared parent class is answered by whichever subclass is
     * listed first.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(LoginCpfViewModel::class.java) -> LoginCpfViewModel(
                providesLoginRepository(),
                FirebaseCoreRepository.getInstance(context),
                providesFirebaseAnalytics()) as T

            modelClass.isAssignableFrom(LoginCpfViewModelV2::class.java) -> LoginCpfViewModelV2(
                providesLoginRepositoryV2(),
                providesSharedPref(context),
                FirebaseCoreRepository.getInstance(context),
                providesFirebaseAnalytics()) as T

            modelClass.isAssignableFrom(LoginUserViewModel::class.java) -> LoginUserViewModel(
                providesLoginRepository(),
                providesSharedPref(context),
                FirebaseCoreRepository.getInstance(context),
                providesFirebaseAnalytics()) as T

            modelClass.isAssignableFrom(LoginUserViewModelV2::class.java) -> LoginUserViewModelV2(
                providesLoginRepositoryV2(),
                providesSharedPref(context),
                FirebaseCoreRepository.getInstance(context),
                providesFirebaseAnalytics()) as T

            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> ForgotPasswordViewModel(
                providesLoginRepository(),
                providesFirebaseAnalytics(),
                FirebaseCoreRepository.getInstance(context)) as T

            // This ViewModel receives the Factory's context directly, besides the usual
            // repository, preferences and analytics.
            modelClass.isAssignableFrom(LoginEmployeeViewModel::class.java) -> LoginEmployeeViewModel(
                context, providesLoginRepository(), providesSharedPref(context), providesFirebaseAnalytics()) as T

            // It gets the same snake_case Gson configuration that the HTTP layer uses.
            modelClass.isAssignableFrom(FirstAccessViewModel::class.java) -> FirstAccessViewModel(
                providesLoginRepository(), providesGson(), providesFirebaseAnalytics()) as T

            // This is the only ViewModel given the gender identity repository.
            modelClass.isAssignableFrom(FirstAccessViewModelV2::class.java) -> FirstAccessViewModelV2(
                providesLoginRepositoryV2(), providesGenderIdentityRepository(), FirebaseCoreRepository.getInstance(context), providesFirebaseAnalytics()) as T

            modelClass.isAssignableFrom(RecoveryAccessViewModel::class.java) -> RecoveryAccessViewModel(
                providesLoginRepositoryV2(), FirebaseCoreRepository.getInstance(context), providesFirebaseAnalytics()) as T

            modelClass.isAssignableFrom(CompleteRegisterViewModel::class.java) -> CompleteRegisterViewModel(
                providesLoginRepositoryV2(), FirebaseCoreRepository.getInstance(context), providesFirebaseAnalytics()) as T

            else -> BaseViewModel(providesFirebaseAnalytics()) as T
        }
    }

    /**
     * A new SharedPref wrapper is created for every ViewModel that asks for one.
     */
    private fun providesSharedPref(context: Context) = SharedPref(context)

    /**
     * Maps camelCase fields to snake_case JSON names, so a field clientId is read from and written
     * to client_id. Dates use a fixed pattern with no time zone or milliseconds.
     */
    private fun providesGson() = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    /**
     * The base client is configured with the Sensedia settings taken from LoginSettings.
     * newBuilder copies those settings, so the extra interceptor is added only to the returned
     * client.
     */
    private fun providesClient() =
        OkHttpBuilder.getOkHttpClient(context, providesGson(), SensediaSettings(LoginSettings.clientId, LoginSettings.environment, LoginSettings.credentials)).newBuilder()
            // Request bodies carry login credentials, so only request lines are logged
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .build()

    /**
     * LoginSettings.environment serves both as the base URL here and as the Sensedia environment
     * in providesClient. Retrofit asks the call adapters in the order they are added and uses the
     * first that handles a method's return type: RxJava types, then coroutine Deferred, then
     * LiveData.
     */
    private fun providesRetrofit() = Retrofit.Builder()
        .client(providesClient())
        .baseUrl(LoginSettings.environment)
        .addConverterFactory(GsonConverterFactory.create(providesGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()

    /**
     * Each call builds a whole new Retrofit and client before creating the API proxy.
     */
    private fun providesLoginApi() = providesRetrofit().create(ILoginApi::class.java)

    /**
     * The V2 API likewise gets its own Retrofit, built on the same base URL and settings as the V1
     * API.
     */
    private fun providesLoginApiV2() = providesRetrofit().create(ILoginApiV2::class.java)

    private fun providesLoginRepository() = LoginRepository(providesLoginApi())

    private fun providesLoginRepositoryV2() = LoginRepositoryV2(providesLoginApiV2())

    /**
     * Wraps the process-wide FirebaseAnalytics instance for the context in the module's
     * LoginFirebase.
     */
    private fun providesFirebaseAnalytics() = LoginFirebase(FirebaseAnalytics.getInstance(context))

    /**
     * The gender repository is given the Factory's context, this Gson configuration and the remote
     * config instance from AppsRemoteConfig.
     */
    private fun providesGenderIdentityRepository(): IGenderIdentityRepository =
        GenderIdentityRepository(
            context = context,
            gson = providesGson(),
            remoteConfig = AppsRemoteConfig.provideFirebaseRemoteConfig()
        )
}
