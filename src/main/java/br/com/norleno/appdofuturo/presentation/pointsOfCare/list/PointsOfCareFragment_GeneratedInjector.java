/*
 * Entry point in the fragment component through which Hilt injects a PointsOfCareFragment's fields
 * by calling injectPointsOfCareFragment.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointsOfCareFragment_GeneratedInjector {
  void injectPointsOfCareFragment(PointsOfCareFragment pointsOfCareFragment);
}
