package com.renvovia.business.viewmodel

import android.app.Application
import com.renvovia.business.model.VesselContainerModel
import com.renvovia.common.mvvm.MvvmBaseViewModel
import repository.RepositoryManager2

/** The web container's view model; VesselJobCenter uploads images through its model. */
class VesselContainerViewModel(application: Application) :
    MvvmBaseViewModel<VesselContainerModel>(application, VesselContainerModel(RepositoryManager2()))
