/*
 * Wires the app's Hilt dependency graph as a tree of nested components: a singleton component
 * built from the application context, activity-retained components under it, and activity,
 * fragment, view, view-with-fragment, ViewModel and service components beneath those. Each builder
 * collects its required runtime input, checks it, and constructs the matching implementation,
 * handing it references to its ancestor components so lower levels can reach higher-level
 * bindings. Activities, fragments, the App and the messaging service receive fields through
 * MembersInjector calls, while ViewModels are created on demand by integer-keyed
 * SwitchingProviders exposed through a class-name map. Most bindings are rebuilt through static
 * module factory calls on each request; only the four singleton providers and the retained
 * lifecycle are wrapped in DoubleCheck and cached per component.
 */
package br.com.norleno.appdofuturo;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.IApi;
import br.com.norleno.appdofuturo.data.IFlagsRepository;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.Analytics;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;
import br.com.norleno.appdofuturo.di.AppDatabaseModule;
import br.com.norleno.appdofuturo.di.AppDatabaseModule_ProvidesDatabaseModuleFactory;
import br.com.norleno.appdofuturo.di.AppModule;
import br.com.norleno.appdofuturo.di.AppModule_ProvideGenerateTotemPasswordUseCaseFactory;
import br.com.norleno.appdofuturo.di.AppModule_ProvideTotemDelegationFactory;
import br.com.norleno.appdofuturo.di.CoreFirebaseModule;
import br.com.norleno.appdofuturo.di.DataStoreModule;
import br.com.norleno.appdofuturo.di.DataStoreModule_ProvidesLoginStorageFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesAnalyticsFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesFirebaseAuthFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesFirebaseRepositoryFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesFirestoreFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesMessagingFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesRemoteConfigFactory;
import br.com.norleno.appdofuturo.di.FirebaseModule_ProvidesStorageFactory;
import br.com.norleno.appdofuturo.di.GsonModule;
import br.com.norleno.appdofuturo.di.GsonModule_ProvideGsonServiceFactory;
import br.com.norleno.appdofuturo.di.RepositoryModule;
import br.com.norleno.appdofuturo.di.RepositoryModule_ProvidesFlagsRepositoryFactory;
import br.com.norleno.appdofuturo.di.RepositoryModule_ProvidesRetrofitRepositoryFactory;
import br.com.norleno.appdofuturo.di.RetrofitModule;
import br.com.norleno.appdofuturo.di.RetrofitModule_ProvidesClientFactory;
import br.com.norleno.appdofuturo.di.RetrofitModule_ProvidesIApiFactory;
import br.com.norleno.appdofuturo.di.RetrofitModule_ProvidesRetrofitFactory;
import br.com.norleno.appdofuturo.di.SharedPrefModule;
import br.com.norleno.appdofuturo.di.SharedPrefModule_ProvidesAnalyticsFactory;
import br.com.norleno.appdofuturo.di.SharedPrefModule_ProvidesSharedPrefFactory;
import br.com.norleno.appdofuturo.presentation.MainActivity;
import br.com.norleno.appdofuturo.presentation.MainActivity_MembersInjector;
import br.com.norleno.appdofuturo.presentation.MainViewModel;
import br.com.norleno.appdofuturo.presentation.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.SplashActivity;
import br.com.norleno.appdofuturo.presentation.SplashActivity_MembersInjector;
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentFragment;
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel;
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormFragment;
import br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormViewModel;
import br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselFragment;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselItemFragment;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallFragment;
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel;
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomExamBottomSheet;
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomExamBottomSheet_MembersInjector;
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet;
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet_MembersInjector;
import br.com.norleno.appdofuturo.presentation.commons.permissions.NotificationPermissionFragment;
import br.com.norleno.appdofuturo.presentation.commons.permissions.NotificationPermissionFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel;
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateFragment;
import br.com.norleno.appdofuturo.presentation.compose.ResultComposeFragment;
import br.com.norleno.appdofuturo.presentation.compose.ResultComposeFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.examManual.detail.AllPointOfCareFragment;
import br.com.norleno.appdofuturo.presentation.examManual.detail.AllPointOfCareFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailFragment;
import br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel;
import br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualFragment;
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualViewModel;
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchFragment;
import br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel;
import br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.fraudConsent.FraudConsentFragment;
import br.com.norleno.appdofuturo.presentation.fraudConsent.FraudConsentFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareFragment;
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel;
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment;
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel;
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcFragment;
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcViewModel;
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.imc.ImcResultFragment;
import br.com.norleno.appdofuturo.presentation.imc.ImcResultFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel;
import br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureFragment;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment;
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel;
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListFragment;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.notification.list.ui.NotificationListFragment;
import br.com.norleno.appdofuturo.presentation.notification.list.ui.NotificationListFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel;
import br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragment;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchFragment;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.profile.ProfileFragment;
import br.com.norleno.appdofuturo.presentation.profile.ProfileFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel;
import br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressListFragment;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressListFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressOptionsFragment;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressOptionsFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListFragment;
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel;
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.profile.medicalCare.MedicalCareFragment;
import br.com.norleno.appdofuturo.presentation.profile.medicalCare.MedicalCareFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragment;
import br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel;
import br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityFragment;
import br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel;
import br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceFragment;
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel;
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmation;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmation_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeService;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeServiceViewModel;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeService_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImage;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImage_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareFragment;
import br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel;
import br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.TypeMedicalCareFragment;
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.TypeMedicalCareFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel;
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsFragment;
import br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel;
import br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemActivity;
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel;
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.presentation.vaccination.VaccinationCardFragment;
import br.com.norleno.appdofuturo.presentation.vaccination.VaccinationCardFragment_MembersInjector;
import br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel;
import br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel_HiltModules_KeyModule_ProvideFactory;
import br.com.norleno.appdofuturo.pushNotifications.NotificationManager;
import br.com.norleno.appdofuturo.services.FirebaseMessagingService;
import br.com.norleno.appdofuturo.services.FirebaseMessagingService_MembersInjector;
import br.com.norleno.core.utils.SharedPref;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the whole component tree; it has no state of its own and only exposes
 * builder(), while every concrete component and builder is a private nested class reachable from
 * the SingletonCImpl that builder().build() returns.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private so the holder cannot be instantiated; the only way in is the static builder() method.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call, so separate callers never share partially configured
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the singleton component; only applicationContextModule is kept,
   * because it is the one input the singleton bindings read at run time (every call for the
   * application context goes through it).
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Like the other deprecated module setters below, this only null-checks the argument (a null
     * throws NullPointerException) and returns the builder for chaining; the module object is not
     * stored, because the bindings this file uses are reached through static factory calls.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder coreFirebaseModule(CoreFirebaseModule coreFirebaseModule) {
      Preconditions.checkNotNull(coreFirebaseModule);
      return this;
    }

    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    @Deprecated
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      Preconditions.checkNotNull(appDatabaseModule);
      return this;
    }

    @Deprecated
    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * The one setter whose argument is kept; a null is rejected immediately by checkNotNull rather
     * than later at build time, and calling it twice simply replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a new SingletonCImpl from the stored module, so calling build() twice
     * yields two independent graphs with separate DoubleCheck caches.
     */
    public App_HiltComponents.SingletonC build() {
      // Fails with IllegalStateException if applicationContextModule(...) was never called, which
      // keeps SingletonCImpl from holding a null module that every context lookup would then hit.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the view-with-fragment level; it already holds all four ancestor components from
   * the FragmentCImpl that created it and needs only the View before build().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null at once and returns this builder so the view can be set and build() called in
     * one chain.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view to have been set, then creates a new component that shares the ancestor
     * components captured at construction.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a ViewModel-level component, created per request by ActivityCImpl with the
   * singleton and activity-retained components as parents.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after a null check; it is one of the two inputs build() insists on.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Stores the lifecycle after a null check; the second mandatory input checked in build().
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both checks must pass, in this order, before a ViewModelCImpl is made; omitting either
     * setter throws IllegalStateException naming the missing type.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for the plain view level, holding the singleton, retained and activity components and
   * waiting for a View.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks that a view was supplied, then builds a ViewCImpl under the same activity.
     */
    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the activity level; ActivityRetainedCImpl creates one per call and passes itself
   * and the singleton in.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires an Activity before building; the resulting ActivityCImpl is the parent for
     * fragment, view and ViewModel builders it hands out.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the fragment level, created by ActivityCImpl with its three ancestors already
   * attached.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires a Fragment, then builds a FragmentCImpl whose injection methods draw on the
     * singleton component.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the service level, which sits directly under the singleton with no activity in
   * between.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires the Service to be set and returns a new ServiceCImpl holding only the singleton
     * reference.
     */
    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * View-with-fragment component; it stores its four ancestor references and exposes no bindings
   * of its own in this file.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same shape as the other components, so code at this level can
     * name the component the same way it names its parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component; its public inject methods forward to private helpers that set fields
   * from singleton bindings, and it reuses the activity's ViewModel factory.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public inject method below follows this pattern: forward to a private helper of the
     * same name with a 2 suffix, which calls the MembersInjector setters in a fixed order and
     * returns the instance.
     */
    @Override
    public void injectAssessmentFragment(AssessmentFragment assessmentFragment) {
      injectAssessmentFragment2(assessmentFragment);
    }

    /**
     * Leaves the fragment untouched; no members are set for this type through this component.
     */
    @Override
    public void injectAvailableUnitsFragment(AvailableUnitsFragment availableUnitsFragment) {
    }

    @Override
    public void injectCheckinFormFragment(CheckinFormFragment checkinFormFragment) {
      injectCheckinFormFragment2(checkinFormFragment);
    }

    @Override
    public void injectCheckinCarouselFragment(CheckinCarouselFragment checkinCarouselFragment) {
      injectCheckinCarouselFragment2(checkinCarouselFragment);
    }

    /**
     * Another empty override; the carousel item fragment receives nothing here, unlike its parent
     * CheckinCarouselFragment.
     */
    @Override
    public void injectCheckinCarouselItemFragment(
        CheckinCarouselItemFragment checkinCarouselItemFragment) {
    }

    @Override
    public void injectClosestUnityFragment(ClosestUnityFragment closestUnityFragment) {
    }

    @Override
    public void injectActionCallFragment(ActionCallFragment actionCallFragment) {
      injectActionCallFragment2(actionCallFragment);
    }

    @Override
    public void injectCustomExamBottomSheet(CustomExamBottomSheet customExamBottomSheet) {
      injectCustomExamBottomSheet2(customExamBottomSheet);
    }

    @Override
    public void injectProfileBottomSheet(ProfileBottomSheet profileBottomSheet) {
      injectProfileBottomSheet2(profileBottomSheet);
    }

    @Override
    public void injectNotificationPermissionFragment(
        NotificationPermissionFragment notificationPermissionFragment) {
      injectNotificationPermissionFragment2(notificationPermissionFragment);
    }

    @Override
    public void injectResultComposeFragment(ResultComposeFragment resultComposeFragment) {
      injectResultComposeFragment2(resultComposeFragment);
    }

    @Override
    public void injectAllPointOfCareFragment(AllPointOfCareFragment allPointOfCareFragment) {
      injectAllPointOfCareFragment2(allPointOfCareFragment);
    }

    @Override
    public void injectExamManualDetailFragment(ExamManualDetailFragment examManualDetailFragment) {
      injectExamManualDetailFragment2(examManualDetailFragment);
    }

    @Override
    public void injectExamManualFragment(ExamManualFragment examManualFragment) {
      injectExamManualFragment2(examManualFragment);
    }

    @Override
    public void injectExamManualSearchFragment(ExamManualSearchFragment examManualSearchFragment) {
      injectExamManualSearchFragment2(examManualSearchFragment);
    }

    @Override
    public void injectFraudConsentFragment(FraudConsentFragment fraudConsentFragment) {
      injectFraudConsentFragment2(fraudConsentFragment);
    }

    @Override
    public void injectHealthCareFragment(HealthCareFragment healthCareFragment) {
      injectHealthCareFragment2(healthCareFragment);
    }

    @Override
    public void injectNewHomeFragment(NewHomeFragment newHomeFragment) {
      injectNewHomeFragment2(newHomeFragment);
    }

    /**
     * Empty like the other totem screens without field injection; this fragment gets its
     * dependencies, if any, some other way than this method.
     */
    @Override
    public void injectIdentificationServiceFragment(
        IdentificationServiceFragment identificationServiceFragment) {
    }

    @Override
    public void injectImcCalcFragment(ImcCalcFragment imcCalcFragment) {
      injectImcCalcFragment2(imcCalcFragment);
    }

    @Override
    public void injectImcResultFragment(ImcResultFragment imcResultFragment) {
      injectImcResultFragment2(imcResultFragment);
    }

    @Override
    public void injectLoggedFeatureFragment(LoggedFeatureFragment loggedFeatureFragment) {
      injectLoggedFeatureFragment2(loggedFeatureFragment);
    }

    @Override
    public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragment2(newsDetailFragment);
    }

    @Override
    public void injectNewsListFragment(NewsListFragment newsListFragment) {
      injectNewsListFragment2(newsListFragment);
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
      injectNotificationListFragment2(notificationListFragment);
    }

    @Override
    public void injectPointOfCareDetailFragment(PointOfCareDetailFragment pointOfCareDetailFragment) {
      injectPointOfCareDetailFragment2(pointOfCareDetailFragment);
    }

    @Override
    public void injectPointsOfCareFragment(PointsOfCareFragment pointsOfCareFragment) {
      injectPointsOfCareFragment2(pointsOfCareFragment);
    }

    /**
     * No fields are set for this fragment through this method.
     */
    @Override
    public void injectSelectStateFragment(SelectStateFragment selectStateFragment) {
    }

    @Override
    public void injectPointsOfCareSearchFragment(
        PointsOfCareSearchFragment pointsOfCareSearchFragment) {
      injectPointsOfCareSearchFragment2(pointsOfCareSearchFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
      injectAddressListFragment2(addressListFragment);
    }

    @Override
    public void injectAddressOptionsFragment(AddressOptionsFragment addressOptionsFragment) {
      injectAddressOptionsFragment2(addressOptionsFragment);
    }

    @Override
    public void injectContactListFragment(ContactListFragment contactListFragment) {
      injectContactListFragment2(contactListFragment);
    }

    @Override
    public void injectMedicalCareFragment(MedicalCareFragment medicalCareFragment) {
      injectMedicalCareFragment2(medicalCareFragment);
    }

    @Override
    public void injectScheduleTicketFragment(ScheduleTicketFragment scheduleTicketFragment) {
      injectScheduleTicketFragment2(scheduleTicketFragment);
    }

    @Override
    public void injectMedicalRequestConfirmation(
        MedicalRequestConfirmation medicalRequestConfirmation) {
      injectMedicalRequestConfirmation2(medicalRequestConfirmation);
    }

    @Override
    public void injectMedicalRequestTypeService(
        MedicalRequestTypeService medicalRequestTypeService) {
      injectMedicalRequestTypeService2(medicalRequestTypeService);
    }

    @Override
    public void injectMedicalRequestSendImage(MedicalRequestSendImage medicalRequestSendImage) {
      injectMedicalRequestSendImage2(medicalRequestSendImage);
    }

    @Override
    public void injectMoreTypeMedicalCareFragment(
        MoreTypeMedicalCareFragment moreTypeMedicalCareFragment) {
      injectMoreTypeMedicalCareFragment2(moreTypeMedicalCareFragment);
    }

    @Override
    public void injectTypeMedicalCareFragment(TypeMedicalCareFragment typeMedicalCareFragment) {
      injectTypeMedicalCareFragment2(typeMedicalCareFragment);
    }

    @Override
    public void injectVaccinationCardFragment(VaccinationCardFragment vaccinationCardFragment) {
      injectVaccinationCardFragment2(vaccinationCardFragment);
    }

    /**
     * Delegates to the host activity's factory, so a fragment-scoped ViewModel request uses the
     * same key set and a ViewModelCBuilder tied to the same activity-retained component as the
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder carrying this fragment component, so every view created
     * under the fragment gets its own ViewWithFragmentCImpl.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the SharedPref field; sharedPref() is a fresh factory call each time, with no caching
     * at this level.
     */
    private AssessmentFragment injectAssessmentFragment2(AssessmentFragment instance) {
      AssessmentFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private CheckinFormFragment injectCheckinFormFragment2(CheckinFormFragment instance) {
      CheckinFormFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private CheckinCarouselFragment injectCheckinCarouselFragment2(
        CheckinCarouselFragment instance) {
      CheckinCarouselFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private ActionCallFragment injectActionCallFragment2(ActionCallFragment instance) {
      ActionCallFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    /**
     * Sets two fields in order, SharedPref first and then AppAnalytics; appAnalytics() itself
     * calls sharedPref() again, so this helper triggers the SharedPref factory twice.
     */
    private CustomExamBottomSheet injectCustomExamBottomSheet2(CustomExamBottomSheet instance) {
      CustomExamBottomSheet_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      CustomExamBottomSheet_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private ProfileBottomSheet injectProfileBottomSheet2(ProfileBottomSheet instance) {
      ProfileBottomSheet_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      // The login data store comes from a no-argument static factory called at injection time, not
      // from a cached provider.
      ProfileBottomSheet_MembersInjector.injectLoginDataStore(instance, DataStoreModule_ProvidesLoginStorageFactory.providesLoginStorage());
      return instance;
    }

    private NotificationPermissionFragment injectNotificationPermissionFragment2(
        NotificationPermissionFragment instance) {
      NotificationPermissionFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      // Uses analytics(), which returns the Analytics type from SharedPrefModule, whereas most
      // other screens receive AppAnalytics from FirebaseModule; the two come from different
      // factories.
      NotificationPermissionFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.analytics());
      return instance;
    }

    private ResultComposeFragment injectResultComposeFragment2(ResultComposeFragment instance) {
      ResultComposeFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    /**
     * This fragment receives only AppAnalytics, with no SharedPref field set here.
     */
    private AllPointOfCareFragment injectAllPointOfCareFragment2(AllPointOfCareFragment instance) {
      AllPointOfCareFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private ExamManualDetailFragment injectExamManualDetailFragment2(
        ExamManualDetailFragment instance) {
      ExamManualDetailFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      ExamManualDetailFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private ExamManualFragment injectExamManualFragment2(ExamManualFragment instance) {
      // Each call to firebaseRepository() runs the repository factory with six fresh inputs
      // (Firestore, auth, storage, messaging, Gson and SharedPref), so this fragment does not
      // share a repository object made by this component with other screens.
      ExamManualFragment_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepository());
      ExamManualFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private ExamManualSearchFragment injectExamManualSearchFragment2(
        ExamManualSearchFragment instance) {
      ExamManualSearchFragment_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepository());
      ExamManualSearchFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private FraudConsentFragment injectFraudConsentFragment2(FraudConsentFragment instance) {
      FraudConsentFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private HealthCareFragment injectHealthCareFragment2(HealthCareFragment instance) {
      HealthCareFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private NewHomeFragment injectNewHomeFragment2(NewHomeFragment instance) {
      NewHomeFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      // Like ProfileBottomSheet, this home fragment gets both SharedPref and the login data store.
      NewHomeFragment_MembersInjector.injectLoginDataStore(instance, DataStoreModule_ProvidesLoginStorageFactory.providesLoginStorage());
      return instance;
    }

    private ImcCalcFragment injectImcCalcFragment2(ImcCalcFragment instance) {
      ImcCalcFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private ImcResultFragment injectImcResultFragment2(ImcResultFragment instance) {
      ImcResultFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private LoggedFeatureFragment injectLoggedFeatureFragment2(LoggedFeatureFragment instance) {
      LoggedFeatureFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      // Three fragments in this class receive the login data store: ProfileBottomSheet,
      // NewHomeFragment and this one.
      LoggedFeatureFragment_MembersInjector.injectLoginDataStore(instance, DataStoreModule_ProvidesLoginStorageFactory.providesLoginStorage());
      return instance;
    }

    private NewsDetailFragment injectNewsDetailFragment2(NewsDetailFragment instance) {
      // Sets the repository before SharedPref; the order only matters if a setter has side
      // effects, since each value is built independently.
      NewsDetailFragment_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepository());
      NewsDetailFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private NewsListFragment injectNewsListFragment2(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private NotificationListFragment injectNotificationListFragment2(
        NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private PointOfCareDetailFragment injectPointOfCareDetailFragment2(
        PointOfCareDetailFragment instance) {
      PointOfCareDetailFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      PointOfCareDetailFragment_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepository());
      return instance;
    }

    private PointsOfCareFragment injectPointsOfCareFragment2(PointsOfCareFragment instance) {
      PointsOfCareFragment_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepository());
      PointsOfCareFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private PointsOfCareSearchFragment injectPointsOfCareSearchFragment2(
        PointsOfCareSearchFragment instance) {
      // This search fragment receives only the Firebase repository, no SharedPref.
      PointsOfCareSearchFragment_MembersInjector.injectFirebaseRepository(instance, singletonCImpl.firebaseRepository());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private AddressListFragment injectAddressListFragment2(AddressListFragment instance) {
      AddressListFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private AddressOptionsFragment injectAddressOptionsFragment2(AddressOptionsFragment instance) {
      AddressOptionsFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private ContactListFragment injectContactListFragment2(ContactListFragment instance) {
      ContactListFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private MedicalCareFragment injectMedicalCareFragment2(MedicalCareFragment instance) {
      MedicalCareFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    /**
     * Analytics is set before SharedPref here, the reverse of most other helpers; both values are
     * independent, so swapping them changes only the order of factory calls.
     */
    private ScheduleTicketFragment injectScheduleTicketFragment2(ScheduleTicketFragment instance) {
      ScheduleTicketFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      ScheduleTicketFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private MedicalRequestConfirmation injectMedicalRequestConfirmation2(
        MedicalRequestConfirmation instance) {
      MedicalRequestConfirmation_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      MedicalRequestConfirmation_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private MedicalRequestTypeService injectMedicalRequestTypeService2(
        MedicalRequestTypeService instance) {
      // The totem medical-request type screen receives just AppAnalytics.
      MedicalRequestTypeService_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private MedicalRequestSendImage injectMedicalRequestSendImage2(
        MedicalRequestSendImage instance) {
      // Same single AppAnalytics injection as the type-service screen.
      MedicalRequestSendImage_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private MoreTypeMedicalCareFragment injectMoreTypeMedicalCareFragment2(
        MoreTypeMedicalCareFragment instance) {
      // Only AppAnalytics is set for this totem screen.
      MoreTypeMedicalCareFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private TypeMedicalCareFragment injectTypeMedicalCareFragment2(TypeMedicalCareFragment instance) {
      // Only AppAnalytics is set; the screen's ViewModel (id 31) is where the totem delegation and
      // password use case arrive.
      TypeMedicalCareFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.appAnalytics());
      return instance;
    }

    private VaccinationCardFragment injectVaccinationCardFragment2(
        VaccinationCardFragment instance) {
      // Last fragment helper; SharedPref is its only injected field.
      VaccinationCardFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }
  }

  /**
   * ViewModel-level component; it owns one provider per ViewModel, each a SwitchingProvider tagged
   * with an integer id, and publishes them as a map keyed by fully qualified class name.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so every get() constructs a new ViewModel;
     * keeping one alive across requests is left to whatever holds the returned object.
     */
    private Provider<ActionCallViewModel> actionCallViewModelProvider;

    private Provider<AddressListViewModel> addressListViewModelProvider;

    private Provider<AssessmentViewModel> assessmentViewModelProvider;

    private Provider<AvailableUnitsViewModel> availableUnitsViewModelProvider;

    private Provider<CheckinCarouselViewModel> checkinCarouselViewModelProvider;

    private Provider<CheckinFormViewModel> checkinFormViewModelProvider;

    private Provider<ClosestUnityViewModel> closestUnityViewModelProvider;

    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<ExamManualDetailViewModel> examManualDetailViewModelProvider;

    private Provider<ExamManualSearchViewModel> examManualSearchViewModelProvider;

    private Provider<ExamManualViewModel> examManualViewModelProvider;

    private Provider<HealthCareViewModel> healthCareViewModelProvider;

    private Provider<IdentificationServiceViewModel> identificationServiceViewModelProvider;

    private Provider<ImcCalcViewModel> imcCalcViewModelProvider;

    private Provider<ImcResultViewModel> imcResultViewModelProvider;

    private Provider<LoggedFeatureViewModel> loggedFeatureViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MedicalRequestConfirmationViewModel> medicalRequestConfirmationViewModelProvider;

    private Provider<MedicalRequestSendImageViewModel> medicalRequestSendImageViewModelProvider;

    private Provider<MedicalRequestTypeServiceViewModel> medicalRequestTypeServiceViewModelProvider;

    private Provider<MoreTypeMedicalCareViewModel> moreTypeMedicalCareViewModelProvider;

    private Provider<NewHomeViewModel> newHomeViewModelProvider;

    private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

    private Provider<NewsListViewModel> newsListViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<PointOfCareDetailViewModel> pointOfCareDetailViewModelProvider;

    private Provider<PointsOfCareSearchViewModel> pointsOfCareSearchViewModelProvider;

    private Provider<PointsOfCareViewModel> pointsOfCareViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RemoteConfigViewModel> remoteConfigViewModelProvider;

    private Provider<ScheduleTicketFragmentViewModel> scheduleTicketFragmentViewModelProvider;

    private Provider<TypeMedicalCareViewModel> typeMedicalCareViewModelProvider;

    private Provider<UnavailableSystemViewModel> unavailableSystemViewModelProvider;

    private Provider<VaccinationViewModel> vaccinationViewModelProvider;

    /**
     * Stores the two parents and then fills all provider fields; the SavedStateHandle and
     * ViewModelLifecycle checked by the builder are passed straight into initialize.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run inside the constructor so the provider fields are set before
      // getHiltViewModelMap() can be called on this component.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new RetrofitRepository on every call from the application context and
     * singletonCImpl.iApi(), which itself rebuilds the OkHttpClient, Retrofit and IApi chain; two
     * ViewModels therefore never share a repository made here.
     */
    private RetrofitRepository retrofitRepository() {
      return new RetrofitRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.iApi());
    }

    /**
     * Assigns ids 0 through 33 in alphabetical order of ViewModel name; each id must equal the
     * case in SwitchingProvider.get() that constructs that type, or the map would hand out the
     * wrong class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 pairs with case 0, the ActionCall ViewModel; a new ViewModel added here needs a
      // field, an id, a map entry, a switch case and a key in ActivityCImpl.getViewModelKeys
      // together.
      this.actionCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.assessmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.availableUnitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkinCarouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.checkinFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.closestUnityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.examManualDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.examManualSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.examManualViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.healthCareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.identificationServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.imcCalcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.imcResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.loggedFeatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.medicalRequestConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.medicalRequestSendImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.medicalRequestTypeServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.moreTypeMedicalCareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.newHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.newsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.newsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.notificationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.pointOfCareDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.pointsOfCareSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.pointsOfCareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.remoteConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.scheduleTicketFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.typeMedicalCareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.unavailableSystemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // Highest id is 33, giving 34 providers, which matches the expected size passed to the map
      // builder.
      this.vaccinationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    }

    /**
     * Builds the class-name to provider map on each call. For example, a lookup of the key ending
     * in imc.ImcCalcViewModel returns imcCalcViewModelProvider, whose id 13 makes
     * SwitchingProvider.get() construct ImcCalcViewModel with appAnalytics(), a fresh
     * retrofitRepository() and sharedPref().
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let providers of specific ViewModel types fit the
      // Provider<ViewModel> value type; Guava's ImmutableMap.build() throws
      // IllegalArgumentException if two entries share a key, so each class name must appear once.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(34).put("br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel", ((Provider) actionCallViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel", ((Provider) addressListViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel", ((Provider) assessmentViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel", ((Provider) availableUnitsViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel", ((Provider) checkinCarouselViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormViewModel", ((Provider) checkinFormViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel", ((Provider) closestUnityViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel", ((Provider) contactListViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel", ((Provider) examManualDetailViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel", ((Provider) examManualSearchViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualViewModel", ((Provider) examManualViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel", ((Provider) healthCareViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel", ((Provider) identificationServiceViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.imc.ImcCalcViewModel", ((Provider) imcCalcViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel", ((Provider) imcResultViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel", ((Provider) loggedFeatureViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.MainViewModel", ((Provider) mainViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel", ((Provider) medicalRequestConfirmationViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel", ((Provider) medicalRequestSendImageViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeServiceViewModel", ((Provider) medicalRequestTypeServiceViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel", ((Provider) moreTypeMedicalCareViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel", ((Provider) newHomeViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel", ((Provider) newsDetailViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel", ((Provider) newsListViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel", ((Provider) notificationListViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel", ((Provider) pointOfCareDetailViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel", ((Provider) pointsOfCareSearchViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel", ((Provider) pointsOfCareViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel", ((Provider) remoteConfigViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel", ((Provider) scheduleTicketFragmentViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel", ((Provider) typeMedicalCareViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel", ((Provider) unavailableSystemViewModelProvider)).put("br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel", ((Provider) vaccinationViewModelProvider)).build();
    }

    /**
     * One class serves all 34 ViewModels: the id chosen in initialize selects which constructor
     * get() runs, and the three component references give access to singleton, retained and
     * ViewModel-level bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; values outside 0 to 33 reach the default branch of get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked, so a provider whose type parameter disagrees with its id would
       * only fail later where the value is used as that type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new ViewModel, pulling uncached values through factory methods and
        // shared ones through the singleton's DoubleCheck providers.
        switch (id) {
          case 0: // br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel 
          // Id 0 needs only the Firebase repository, rebuilt through its factory for this one
          // instance.
          return (T) new ActionCallViewModel(singletonCImpl.firebaseRepository());

          case 1: // br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel 
          // appAnalytics() and sharedPref() each run the SharedPref factory, so creating this
          // ViewModel calls providesSharedPref twice, plus one full Retrofit chain for the
          // repository.
          return (T) new AddressListViewModel(singletonCImpl.appAnalytics(), viewModelCImpl.retrofitRepository(), singletonCImpl.sharedPref());

          case 2: // br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel 
          return (T) new AssessmentViewModel(viewModelCImpl.retrofitRepository());

          case 3: // br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel 
          // Uses the IRetrofitRepository interface from RepositoryModule rather than the concrete
          // RetrofitRepository, and gets the totem delegation from a DoubleCheck provider, so it
          // shares one delegation object with the other totem ViewModels (ids 6, 12, 17 to 20 and
          // 31).
          return (T) new AvailableUnitsViewModel(singletonCImpl.iRetrofitRepository(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.sharedPref(), singletonCImpl.appAnalytics());

          case 4: // br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel 
          return (T) new CheckinCarouselViewModel(singletonCImpl.appAnalytics(), singletonCImpl.firebaseRepository());

          case 5: // br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormViewModel 
          return (T) new CheckinFormViewModel(singletonCImpl.firebaseRepository());

          case 6: // br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel 
          // Same four inputs, in the same order, as the available-units ViewModel at id 3.
          return (T) new ClosestUnityViewModel(singletonCImpl.iRetrofitRepository(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.sharedPref(), singletonCImpl.appAnalytics());

          case 7: // br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel 
          return (T) new ContactListViewModel(singletonCImpl.appAnalytics(), viewModelCImpl.retrofitRepository());

          case 8: // br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel 
          // Takes both the Firebase and Retrofit repositories plus analytics; each is built fresh
          // for this instance.
          return (T) new ExamManualDetailViewModel(singletonCImpl.firebaseRepository(), viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          case 9: // br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel 
          return (T) new ExamManualSearchViewModel(viewModelCImpl.retrofitRepository(), singletonCImpl.firebaseRepository(), singletonCImpl.appAnalytics());

          case 10: // br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualViewModel 
          return (T) new ExamManualViewModel(viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          case 11: // br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel 
          return (T) new HealthCareViewModel(viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          case 12: // br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel 
          // Combines the login data store, the shared totem delegation and the shared password use
          // case; the last two are the same objects every other totem ViewModel receives.
          return (T) new IdentificationServiceViewModel(singletonCImpl.sharedPref(), DataStoreModule_ProvidesLoginStorageFactory.providesLoginStorage(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.provideGenerateTotemPasswordUseCaseProvider.get(), singletonCImpl.appAnalytics());

          case 13: // br.com.norleno.appdofuturo.presentation.imc.ImcCalcViewModel 
          return (T) new ImcCalcViewModel(singletonCImpl.appAnalytics(), viewModelCImpl.retrofitRepository(), singletonCImpl.sharedPref());

          case 14: // br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel 
          return (T) new ImcResultViewModel(singletonCImpl.appAnalytics(), viewModelCImpl.retrofitRepository(), singletonCImpl.sharedPref());

          case 15: // br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel 
          return (T) new LoggedFeatureViewModel(singletonCImpl.firebaseRepository(), viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          case 16: // br.com.norleno.appdofuturo.presentation.MainViewModel 
          // Remote config comes from a no-argument static factory, called anew for each
          // MainViewModel built here.
          return (T) new MainViewModel(singletonCImpl.firebaseRepository(), singletonCImpl.appAnalytics(), FirebaseModule_ProvidesRemoteConfigFactory.providesRemoteConfig(), singletonCImpl.sharedPref());

          case 17: // br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel 
          // This confirmation ViewModel takes the concrete RetrofitRepository from viewModelCImpl,
          // while its sibling screens at ids 18 and 19 take the IRetrofitRepository interface from
          // the singleton.
          return (T) new MedicalRequestConfirmationViewModel(singletonCImpl.sharedPref(), DataStoreModule_ProvidesLoginStorageFactory.providesLoginStorage(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.provideGenerateTotemPasswordUseCaseProvider.get(), viewModelCImpl.retrofitRepository());

          case 18: // br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel 
          // Five arguments; the delegation and password use case are shared singletons, while the
          // repository, SharedPref and analytics are built for this instance.
          return (T) new MedicalRequestSendImageViewModel(singletonCImpl.iRetrofitRepository(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.sharedPref(), singletonCImpl.appAnalytics(), singletonCImpl.provideGenerateTotemPasswordUseCaseProvider.get());

          case 19: // br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeServiceViewModel 
          return (T) new MedicalRequestTypeServiceViewModel(singletonCImpl.iRetrofitRepository(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.sharedPref(), singletonCImpl.appAnalytics(), singletonCImpl.provideGenerateTotemPasswordUseCaseProvider.get());

          case 20: // br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel 
          // Gets the two cached totem objects plus SharedPref, with no repository or analytics.
          return (T) new MoreTypeMedicalCareViewModel(singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.provideGenerateTotemPasswordUseCaseProvider.get(), singletonCImpl.sharedPref());

          case 21: // br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel 
          // Has the most arguments of any case, seven, and is the only place in this file that
          // reads providesDatabaseModuleProvider, so it receives the single AppDatabase cached for
          // the whole singleton component.
          return (T) new NewHomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.firebaseRepository(), FirebaseModule_ProvidesRemoteConfigFactory.providesRemoteConfig(), singletonCImpl.providesDatabaseModuleProvider.get(), viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics(), singletonCImpl.sharedPref());

          case 22: // br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel 
          return (T) new NewsDetailViewModel(singletonCImpl.firebaseRepository());

          case 23: // br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel 
          return (T) new NewsListViewModel(singletonCImpl.firebaseRepository(), singletonCImpl.appAnalytics());

          case 24: // br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel 
          // Gets a new Retrofit repository chain and analytics for each instance.
          return (T) new NotificationListViewModel(viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          case 25: // br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel 
          // Needs only analytics, so creating it touches no repository.
          return (T) new PointOfCareDetailViewModel(singletonCImpl.appAnalytics());

          case 26: // br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel 
          return (T) new PointsOfCareSearchViewModel(singletonCImpl.firebaseRepository(), singletonCImpl.appAnalytics());

          case 27: // br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel 
          return (T) new PointsOfCareViewModel(singletonCImpl.firebaseRepository(), singletonCImpl.appAnalytics());

          case 28: // br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel 
          // Four inputs mixing both repository kinds; argument order must match the ViewModel
          // constructor exactly, since analytics, Retrofit, Firebase and SharedPref are all
          // distinct types.
          return (T) new ProfileViewModel(singletonCImpl.appAnalytics(), viewModelCImpl.retrofitRepository(), singletonCImpl.firebaseRepository(), singletonCImpl.sharedPref());

          case 29: // br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel 
          // Receives SharedPref alone; remote config values are not passed in here.
          return (T) new RemoteConfigViewModel(singletonCImpl.sharedPref());

          case 30: // br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel 
          return (T) new ScheduleTicketFragmentViewModel(viewModelCImpl.retrofitRepository());

          case 31: // br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel 
          // Same five totem inputs as ids 18 and 19, in the same order.
          return (T) new TypeMedicalCareViewModel(singletonCImpl.iRetrofitRepository(), singletonCImpl.provideTotemDelegationProvider.get(), singletonCImpl.sharedPref(), singletonCImpl.appAnalytics(), singletonCImpl.provideGenerateTotemPasswordUseCaseProvider.get());

          case 32: // br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel 
          return (T) new UnavailableSystemViewModel(singletonCImpl.firebaseRepository(), viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          case 33: // br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel 
          // Final case, id 33; adding a ViewModel means adding the next case number here.
          return (T) new VaccinationViewModel(singletonCImpl.firebaseRepository(), viewModelCImpl.retrofitRepository(), singletonCImpl.appAnalytics());

          // Any id not handled above fails loudly with the id in the error, instead of returning
          // null to the ViewModel factory.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component; it holds a cached lifecycle object and creates ActivityCBuilders
   * that carry it down to activity, fragment and ViewModel levels.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck during initialize, so every getActivityRetainedLifecycle() call on
     * this component returns the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs before the constructor returns, so the lifecycle provider is set before any caller
      // can reach getActivityRetainedLifecycle().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck ensures the lifecycle factory runs at most once for this retained component,
      // even if get() is reached from more than one place.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder for one activity, sharing this retained component as parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle; the first call is the one that invokes the factory.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-level id switch with a single id, 0, used for the lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the static lifecycle factory; this branch is reached through DoubleCheck only,
          // so it runs at most once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any other id is a wiring error and throws AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Plain view component; it stores its three ancestors and exposes no bindings of its own in this
   * file.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component; it injects activities, hands out fragment, view and ViewModel
   * builders, and supplies the ViewModel factory that fragments reuse.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Leaves this activity untouched; no members are set for it through this component.
     */
    @Override
    public void injectUnavailableSystemActivity(UnavailableSystemActivity unavailableSystemActivity) {
    }

    /**
     * Combines the ViewModel key set with a new ViewModelCBuilder; each call yields a fresh
     * builder, so each ViewModel component made through it gets its own SavedStateHandle and
     * lifecycle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Collects one key per ViewModel from each KeyModule factory, 34 in the listing; Guava's
     * ImmutableSet.of drops duplicates silently, so a repeated key would shrink the set without an
     * error.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(ActionCallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AssessmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AvailableUnitsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckinCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckinFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClosestUnityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamManualDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamManualSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamManualViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HealthCareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IdentificationServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImcCalcViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImcResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoggedFeatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MedicalRequestConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MedicalRequestSendImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MedicalRequestTypeServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreTypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointOfCareDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsOfCareSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PointsOfCareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleTicketFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnavailableSystemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VaccinationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new ViewModel builder tied to this activity's retained component, the same parents
     * used by getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder that will attach a fragment component under this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call returns a new builder for a view component under this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity and SplashActivity both receive only SharedPref, built fresh for each
     * injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      return instance;
    }
  }

  /**
   * Service-level component; it sits directly under the singleton and injects the messaging
   * service.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebaseMessagingService(
        FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService2(firebaseMessagingService);
    }

    /**
     * Sets three fields in order; the SharedPref and Retrofit repository are built for this
     * injection, while the notification manager is the singleton's cached instance.
     */
    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      FirebaseMessagingService_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPref());
      // Uses SingletonCImpl.retrofitRepository(), the concrete class, built through the same
      // context-plus-IApi chain the ViewModel level uses.
      FirebaseMessagingService_MembersInjector.injectRetrofitRepository(instance, singletonCImpl.retrofitRepository());
      // Comes from a DoubleCheck provider, so every messaging service instance injected by this
      // singleton shares one NotificationManager; this is the only reader of that provider in this
      // file.
      FirebaseMessagingService_MembersInjector.injectNotificationManager(instance, singletonCImpl.notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Root component; it keeps the application context module, four cached providers and factory
   * methods that the lower components call for every shared binding.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * The source of the application context for every context-dependent factory call in the tree.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * These four providers are set in initialize and read by lower components directly through the
     * field, so they must not be null when any child is created.
     */
    private Provider<ITotemDelegation> provideTotemDelegationProvider;

    private Provider<GenerateTotemPasswordUseCaseInterface> provideGenerateTotemPasswordUseCaseProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    /**
     * Read only by the NewHome ViewModel case, which therefore always receives the singleton's one
     * cached AppDatabase.
     */
    private Provider<AppDatabase> providesDatabaseModuleProvider;

    /**
     * Stores the module before initialize runs, since the cached database branch reads
     * applicationContextModule when first asked.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Each call invokes the SharedPref factory with the application context; there is no caching
     * in this component, so whether callers share one object depends on that factory.
     */
    private SharedPref sharedPref() {
      return SharedPrefModule_ProvidesSharedPrefFactory.providesSharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds AppAnalytics from the context and a fresh sharedPref() call, so every analytics
     * request also runs the SharedPref factory once.
     */
    private AppAnalytics appAnalytics() {
      return FirebaseModule_ProvidesAnalyticsFactory.providesAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPref());
    }

    /**
     * Builds the Analytics type through SharedPrefModule rather than FirebaseModule; in this file
     * only the notification permission fragment uses it.
     */
    private Analytics analytics() {
      return SharedPrefModule_ProvidesAnalyticsFactory.providesAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPref());
    }

    /**
     * Assembles the Firebase repository from five no-argument factories plus sharedPref(), so one
     * call runs six factories.
     */
    private FirebaseRepository firebaseRepository() {
      return FirebaseModule_ProvidesFirebaseRepositoryFactory.providesFirebaseRepository(FirebaseModule_ProvidesFirestoreFactory.providesFirestore(), FirebaseModule_ProvidesFirebaseAuthFactory.providesFirebaseAuth(), FirebaseModule_ProvidesStorageFactory.providesStorage(), FirebaseModule_ProvidesMessagingFactory.providesMessaging(), GsonModule_ProvideGsonServiceFactory.provideGsonService(), sharedPref());
    }

    /**
     * The HTTP client factory receives the application context and a Gson instance, each obtained
     * by a factory call at that moment.
     */
    private OkHttpClient okHttpClient() {
      return RetrofitModule_ProvidesClientFactory.providesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), GsonModule_ProvideGsonServiceFactory.provideGsonService());
    }

    /**
     * One call to retrofit() runs the Gson factory twice, once here and once inside
     * okHttpClient(), before building Retrofit.
     */
    private Retrofit retrofit() {
      return RetrofitModule_ProvidesRetrofitFactory.providesRetrofit(GsonModule_ProvideGsonServiceFactory.provideGsonService(), okHttpClient());
    }

    /**
     * Each call rebuilds the whole OkHttpClient and Retrofit chain before creating the API
     * interface, so callers of iApi() do not share a Retrofit object from this component.
     */
    private IApi iApi() {
      return RetrofitModule_ProvidesIApiFactory.providesIApi(retrofit());
    }

    /**
     * Returns the repository through the interface produced by RepositoryModule; note the
     * factory's argument order is IApi first, then context, opposite to the concrete constructor
     * used below.
     */
    private IRetrofitRepository iRetrofitRepository() {
      return RepositoryModule_ProvidesRetrofitRepositoryFactory.providesRetrofitRepository(iApi(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only the cached totem delegation branch calls this, and DoubleCheck runs that branch at most
     * once, so in this file the flags repository is built once per singleton.
     */
    private IFlagsRepository iFlagsRepository() {
      return RepositoryModule_ProvidesFlagsRepositoryFactory.providesFlagsRepository(FirebaseModule_ProvidesRemoteConfigFactory.providesRemoteConfig());
    }

    /**
     * Same construction as ViewModelCImpl.retrofitRepository(); used by the messaging service and
     * the cached totem delegation.
     */
    private RetrofitRepository retrofitRepository() {
      return new RetrofitRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), iApi());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck caches the first get() result for the life of this component, so these four
      // objects are built once and shared by every caller. The SwitchingProviders only run on
      // first get(), so the order of these lines does not matter. All three fields must still be
      // set before anything calls get(), and the constructor ensures that by calling initialize
      // before it returns.
      this.provideTotemDelegationProvider = DoubleCheck.provider(new SwitchingProvider<ITotemDelegation>(singletonCImpl, 0));
      this.provideGenerateTotemPasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GenerateTotemPasswordUseCaseInterface>(singletonCImpl, 1));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 2));
      this.providesDatabaseModuleProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
    }

    /**
     * Forwards to injectApp2, matching the helper pattern used at the other levels.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Each call returns a new retained builder for this singleton; the builder needs no further
     * input.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service builder parented to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns an empty set, so this component contributes no value for the fragment context flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * The App receives SharedPref and Gson, both produced by factory calls at injection time.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectSharedPref(instance, sharedPref());
      App_MembersInjector.injectGson(instance, GsonModule_ProvideGsonServiceFactory.provideGsonService());
      return instance;
    }

    /**
     * Singleton-level id switch. Id 0 is the totem delegation, 1 the password use case, 2 the
     * notification manager and 3 the notifications database, matching initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch runs at most once per singleton component, because initialize wraps every
        // SwitchingProvider of this class in DoubleCheck.
        switch (id) {
          case 0: // br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation 
          // Builds the totem delegation from the flags repository and the concrete Retrofit
          // repository; the result is the shared delegation handed to the totem ViewModels.
          return (T) AppModule_ProvideTotemDelegationFactory.provideTotemDelegation(singletonCImpl.iFlagsRepository(), singletonCImpl.retrofitRepository());

          case 1: // br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface 
          // The password use case receives the interface-typed repository; the object made here is
          // the one shared by ViewModel ids 12, 17 to 20 and 31.
          return (T) AppModule_ProvideGenerateTotemPasswordUseCaseFactory.provideGenerateTotemPasswordUseCase(singletonCImpl.iRetrofitRepository());

          case 2: // br.com.norleno.appdofuturo.pushNotifications.NotificationManager 
          // Constructed directly with no arguments, then cached, so the messaging service always
          // gets this one instance.
          return (T) new NotificationManager();

          case 3: // br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase 
          // Builds the database from the application context read through the stored module;
          // because it is cached, the first NewHome ViewModel request opens it and later ones
          // reuse it.
          return (T) AppDatabaseModule_ProvidesDatabaseModuleFactory.providesDatabaseModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Ids other than 0 to 3 throw AssertionError with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the activity-retained level; its only input is the singleton, supplied at
   * construction.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Has no requirement checks because there is nothing to set; each call creates a new retained
     * component with its own cached lifecycle.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
