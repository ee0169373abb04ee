package br.com.norleno.appdofuturo.presentation.news.detail

import androidx.lifecycle.ViewModel
import br.com.norleno.appdofuturo.data.FirebaseRepository
import javax.inject.Inject

/**
 * It exposes no state or methods; the fragment reads everything from its arguments.
 */
class NewsDetailViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
    ) : ViewModel() {

}
