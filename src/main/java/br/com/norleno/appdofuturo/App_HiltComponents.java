/*
 * Wires the app's dependency graph for Dagger and Hilt as a tree of nested components whose
 * lifetimes follow the app, the activity-retained scope, activities, ViewModels, fragments, views
 * and the messaging service. SingletonC is the root and holds the app-wide modules. Each child is
 * attached by a small builder module that its parent installs, and the parent also exposes that
 * builder through an entry-point interface so Hilt's component managers can create the child at
 * runtime. Objects are injected by casting a component to the *_GeneratedInjector interfaces it
 * implements. Each Hilt ViewModel appears twice: its KeyModule in ActivityRetainedC and its
 * BindsModule in ViewModelC.
 */
package br.com.norleno.appdofuturo;

import br.com.norleno.appdofuturo.di.AppDatabaseModule;
import br.com.norleno.appdofuturo.di.AppModule;
import br.com.norleno.appdofuturo.di.CoreFirebaseModule;
import br.com.norleno.appdofuturo.di.DataStoreModule;
import br.com.norleno.appdofuturo.di.FirebaseModule;
import br.com.norleno.appdofuturo.di.GsonModule;
import br.com.norleno.appdofuturo.di.RepositoryModule;
import br.com.norleno.appdofuturo.di.RetrofitModule;
import br.com.norleno.appdofuturo.di.SharedPrefModule;
import br.com.norleno.appdofuturo.presentation.MainActivity_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.MainViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.SplashActivity_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselItemFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.checkin.onboarding.CheckinCarouselViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.CustomExamBottomSheet_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.commons.bottomSheet.ProfileBottomSheet_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.commons.permissions.NotificationPermissionFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.commons.selectState.SelectStateFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.compose.ResultComposeFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.examManual.detail.AllPointOfCareFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.examManual.list.ExamManualViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.fraudConsent.FraudConsentFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.imc.ImcCalcViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.imc.ImcResultFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.notification.list.ui.NotificationListFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.profile.ProfileFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressListFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.profile.address.AddressOptionsFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.profile.contact.ContactListViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.profile.medicalCare.MedicalCareFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.closestUnity.ClosestUnityViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmation_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeServiceViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeService_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImage_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.TypeMedicalCareFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemActivity_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.unavailable.UnavailableSystemViewModel_HiltModules;
import br.com.norleno.appdofuturo.presentation.vaccination.VaccinationCardFragment_GeneratedInjector;
import br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel_HiltModules;
import br.com.norleno.appdofuturo.services.FirebaseMessagingService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only holds the component declarations, which Dagger reads from the nested types; the outer class
 * itself carries no state or behaviour.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type or
   * interface.
   */
  private App_HiltComponents() {
  }

  /**
   * Installing this module in a component makes ActivityRetainedC that component's child.
   * SingletonC installs it, so the activity-retained graph can use every singleton binding.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic builder type to this concrete builder, so a request to the singleton
     * graph for an ActivityRetainedComponentBuilder yields one that creates ActivityRetainedC;
     * without this binding that request would have nothing to resolve to.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Same pattern for ServiceC, also installed in SingletonC, which makes services direct children
   * of the singleton graph rather than of any activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager get a ServiceC builder through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements, when a service needs
     * injecting.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is nested inside an activity-retained
   * component and sees its bindings, such as the ViewModel keys and the ViewModelC builder.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This bound builder is what ActivityComponentManager fetches through the
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC; that entry point can return it only
     * because this module is installed in that component.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views built through ViewComponentManager without a fragment get an
   * activity-level parent.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder returned by the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC sits below a fragment and can reach both fragment
   * and activity bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Supplies the builder handed out by the ViewWithFragmentComponentBuilderEntryPoint that
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes each FragmentC a child of the activity component hosting
   * the fragment.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This bound builder is what FragmentComponentManager reads through the
     * FragmentComponentBuilderEntryPoint that ActivityC implements when a fragment's component is
     * first requested.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than by ActivityC, so ViewModelC hangs below the
   * activity-retained graph; ActivityC and FragmentC still reach this builder because a child sees
   * its parent's bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Provides the ViewModelComponentBuilder that Hilt's ViewModel factory obtains through the
     * activity creator entry point. The factory builds a fresh ViewModelC for each Hilt ViewModel
     * it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          AppDatabaseModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          CoreFirebaseModule.class,
          FirebaseModule.class,
          GsonModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          SharedPrefModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lives across configuration changes of an activity, as Hilt's activity-retained component does.
   * Its modules hold the builders for ActivityC and ViewModelC, the retained-lifecycle module
   * whose object the ActivityRetainedLifecycleEntryPoint exposes, and one KeyModule per Hilt
   * ViewModel. The keys gathered here tell the factory which ViewModel classes it builds itself.
   * This KeyModule list and the BindsModule list in ViewModelC name the same ViewModels in the
   * same order, and a new ViewModel needs an entry in both.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AddressListViewModel_HiltModules.KeyModule.class,
          CheckinCarouselViewModel_HiltModules.KeyModule.class,
          HealthCareViewModel_HiltModules.KeyModule.class,
          NewHomeViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          PointsOfCareViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ActionCallViewModel_HiltModules.KeyModule.class,
          AssessmentViewModel_HiltModules.KeyModule.class,
          AvailableUnitsViewModel_HiltModules.KeyModule.class,
          CheckinFormViewModel_HiltModules.KeyModule.class,
          ClosestUnityViewModel_HiltModules.KeyModule.class,
          ContactListViewModel_HiltModules.KeyModule.class,
          ExamManualDetailViewModel_HiltModules.KeyModule.class,
          ExamManualSearchViewModel_HiltModules.KeyModule.class,
          ExamManualViewModel_HiltModules.KeyModule.class,
          ImcCalcViewModel_HiltModules.KeyModule.class,
          ImcResultViewModel_HiltModules.KeyModule.class,
          LoggedFeatureViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          IdentificationServiceViewModel_HiltModules.KeyModule.class,
          MedicalRequestConfirmationViewModel_HiltModules.KeyModule.class,
          MedicalRequestSendImageViewModel_HiltModules.KeyModule.class,
          MedicalRequestTypeServiceViewModel_HiltModules.KeyModule.class,
          MoreTypeMedicalCareViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          PointOfCareDetailViewModel_HiltModules.KeyModule.class,
          PointsOfCareSearchViewModel_HiltModules.KeyModule.class,
          RemoteConfigViewModel_HiltModules.KeyModule.class,
          ScheduleTicketFragmentViewModel_HiltModules.KeyModule.class,
          TypeMedicalCareViewModel_HiltModules.KeyModule.class,
          UnavailableSystemViewModel_HiltModules.KeyModule.class,
          VaccinationViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds nothing to ActivityRetainedComponentBuilder, so its methods are exactly the inherited
    // ones; ActivityRetainedCBuilderModule binds it to that interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Short-lived graph made for a single ViewModel. Each BindsModule contributes one ViewModel's
   * provider, which the factory reaches through ViewModelFactoriesEntryPoint. Worked path: if a
   * fragment asks for NewHomeViewModel, the default factory finds its key from
   * NewHomeViewModel_HiltModules.KeyModule in ActivityRetainedC, builds a ViewModelC and takes the
   * entry that NewHomeViewModel_HiltModules.BindsModule put into this graph. A ViewModel with a
   * key but no BindsModule entry would be recognised yet have no provider to create it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AddressListViewModel_HiltModules.BindsModule.class,
          CheckinCarouselViewModel_HiltModules.BindsModule.class,
          HealthCareViewModel_HiltModules.BindsModule.class,
          NewHomeViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          PointsOfCareViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ActionCallViewModel_HiltModules.BindsModule.class,
          AssessmentViewModel_HiltModules.BindsModule.class,
          AvailableUnitsViewModel_HiltModules.BindsModule.class,
          CheckinFormViewModel_HiltModules.BindsModule.class,
          ClosestUnityViewModel_HiltModules.BindsModule.class,
          ContactListViewModel_HiltModules.BindsModule.class,
          ExamManualDetailViewModel_HiltModules.BindsModule.class,
          ExamManualSearchViewModel_HiltModules.BindsModule.class,
          ExamManualViewModel_HiltModules.BindsModule.class,
          ImcCalcViewModel_HiltModules.BindsModule.class,
          ImcResultViewModel_HiltModules.BindsModule.class,
          LoggedFeatureViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          IdentificationServiceViewModel_HiltModules.BindsModule.class,
          MedicalRequestConfirmationViewModel_HiltModules.BindsModule.class,
          MedicalRequestSendImageViewModel_HiltModules.BindsModule.class,
          MedicalRequestTypeServiceViewModel_HiltModules.BindsModule.class,
          MoreTypeMedicalCareViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          PointOfCareDetailViewModel_HiltModules.BindsModule.class,
          PointsOfCareSearchViewModel_HiltModules.BindsModule.class,
          RemoteConfigViewModel_HiltModules.BindsModule.class,
          ScheduleTicketFragmentViewModel_HiltModules.BindsModule.class,
          TypeMedicalCareViewModel_HiltModules.BindsModule.class,
          UnavailableSystemViewModel_HiltModules.BindsModule.class,
          VaccinationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The methods inherited from ViewModelComponentBuilder set the per-ViewModel inputs before
    // build is called.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per activity instance, injecting MainActivity, SplashActivity and
   * UnavailableSystemActivity through their injector interfaces; an activity missing from that
   * list fails when its component is cast to its injector. It installs the builders for FragmentC
   * and ViewC and exposes both through entry points for the fragment and view managers.
   * HiltWrapper_ActivityModule binds the activity itself. The ViewModel factory entry points let
   * an activity obtain Hilt's factory, which uses the keys and the ViewModelC builder inherited
   * from ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, UnavailableSystemActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule; ActivityComponentManager gives
    // it the activity before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs no modules and injects no specific view type, so a view built with it sees only the
   * bindings inherited from ActivityC and the components above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule and the ViewComponentBuilderEntryPoint that ActivityC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance, and the injector for every fragment and bottom sheet listed; the
   * host casts this component to its own *_GeneratedInjector interface, so a fragment missing from
   * the list fails that cast. Example path: SingletonC yields the ActivityRetainedC builder, that
   * component yields the ActivityC builder, ActivityC yields this builder, and the new FragmentC
   * injects the fragment with bindings from all four levels. It also exposes the default ViewModel
   * factory for fragments and the builder for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AssessmentFragment_GeneratedInjector,
      CheckinFormFragment_GeneratedInjector, CheckinCarouselFragment_GeneratedInjector,
      CheckinCarouselItemFragment_GeneratedInjector,
      HealthCareFragment_GeneratedInjector, NewHomeFragment_GeneratedInjector,
      NewsListFragment_GeneratedInjector, PointsOfCareFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, AddressListFragment_GeneratedInjector,
      ContactListFragment_GeneratedInjector, MedicalCareFragment_GeneratedInjector,
      ActionCallFragment_GeneratedInjector, CustomExamBottomSheet_GeneratedInjector,
      ProfileBottomSheet_GeneratedInjector, NotificationPermissionFragment_GeneratedInjector,
      SelectStateFragment_GeneratedInjector, ResultComposeFragment_GeneratedInjector,
      AllPointOfCareFragment_GeneratedInjector,
      ExamManualDetailFragment_GeneratedInjector, ExamManualFragment_GeneratedInjector,
      ExamManualSearchFragment_GeneratedInjector, ImcCalcFragment_GeneratedInjector,
      ImcResultFragment_GeneratedInjector, LoggedFeatureFragment_GeneratedInjector,
      MoreTypeMedicalCareFragment_GeneratedInjector, TypeMedicalCareFragment_GeneratedInjector,
      AvailableUnitsFragment_GeneratedInjector, ClosestUnityFragment_GeneratedInjector,
      IdentificationServiceFragment_GeneratedInjector,
      MedicalRequestConfirmation_GeneratedInjector,
      MedicalRequestTypeService_GeneratedInjector, MedicalRequestSendImage_GeneratedInjector,
      ScheduleTicketFragment_GeneratedInjector, NewsDetailFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector, PointOfCareDetailFragment_GeneratedInjector,
      PointsOfCareSearchFragment_GeneratedInjector, AddressOptionsFragment_GeneratedInjector,
      VaccinationCardFragment_GeneratedInjector, FraudConsentFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule; FragmentComponentManager gives
    // it the fragment before calling build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Works like ViewC but with FragmentC as parent, so a view created inside a fragment can see
   * that fragment's bindings; it installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Supplied by ViewWithFragmentCBuilderModule and handed out through the entry point that
     * FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that injects the Firebase messaging service. It adds no modules and has no
   * activity or fragment parent, so the service gets only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule; ServiceComponentManager gives it
     * the service instance before calling build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
