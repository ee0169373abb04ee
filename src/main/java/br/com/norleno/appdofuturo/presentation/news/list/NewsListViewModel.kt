/*
 * Loads news cards page by page from FirebaseRepository and exposes the pages, their thumbnails
 * and the fetch state through LiveData. getNewsCards allows one request at a time through
 * isLoading and passes lastDoc as the paging cursor, which each successful non-empty result
 * advances. After a page is posted, getNewsCardsImages requests each item's photo. Results are
 * published with postValue, so the repository callbacks can update observers from any thread.
 */
package br.com.norleno.appdofuturo.presentation.news.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.telvetra.resultados.domain.FetchState
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.domain.DownloadingThumbnail
import br.com.norleno.appdofuturo.domain.News
import com.google.firebase.firestore.DocumentSnapshot
import javax.inject.Inject

class NewsListViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val analytics: AppAnalytics
): ViewModel() {
    /**
     * Set before each request and cleared in every callback path, including the error path; while
     * it is set, getNewsCards does nothing.
     */
    private var isLoading = false
    /**
     * Null means no page has loaded yet, so the next request asks for the first page.
     */
    private var lastDoc: DocumentSnapshot? =  null

    val newsListObservable = MutableLiveData<MutableList<News>>()
    val newsListImagesObservable = MutableLiveData<MutableList<DownloadingThumbnail>>()

    val state = MutableLiveData<FetchState>()
    val showProgress = MutableLiveData<Boolean>()
    val emptyNewsByRegionalObservable = MutableLiveData<Boolean>()

    fun getNewsCards(stateInitials: String?) {
        // Calls made while a request is running are dropped, not queued.
        if (isLoading.not()) {
            isLoading = true
            state.postValue(FetchState.LOADING)
            showProgress.postValue(true)
            firebaseRepository.getNewsCards(
                lastDoc,
                stateInitials, { newsList, lastDocument ->
                    if (newsList.isEmpty() && lastDoc == null) {
                        // Reached only when the first page, with no cursor yet, is empty. A later
                        // empty page takes the else branch and ends in FINISHED because 0 is below
                        // the limit.
                        emptyNewsByRegionalObservable.postValue(true)
                        isLoading = false
                    } else {
                        lastDoc = lastDocument
                        newsListObservable.postValue(newsList)
                        getNewsCardsImages(newsList)
                        showProgress.postValue(false)
                        isLoading = false
                        // A page with fewer than 25 items is treated as the last one
                        if (newsList.size < FirebaseRepository.NEWS_LIMIT) {
                            state.postValue(FetchState.FINISHED)
                        } else {
                            // A page of exactly the limit size gives IDLE. If no more news exist,
                            // the next call returns an empty page and then posts FINISHED.
                            state.postValue(FetchState.IDLE)
                        }
                    }
                }, {
                    // lastDoc is left unchanged, so a retry asks for the same page again.
                    isLoading = false
                    state.postValue(FetchState.ERROR)
                    showProgress.postValue(false)
                }
            )
        }
    }

    private fun getNewsCardsImages(newsList: MutableList<News>) {
        val newsImagesList = arrayListOf<DownloadingThumbnail>()

        // Items without a thumbnail image path are skipped. Entries are added in the order
        // downloads complete, not in news order.
        newsList.forEach { news ->
            news.thumbnail?.imagePath?.let { path ->
                firebaseRepository.getPhoto(path) { image ->
                    newsImagesList.add(
                        DownloadingThumbnail(
                            title = news.title,
                            thumbnail = image
                        )
                    )
                    // The whole growing list is reposted after each photo arrives, so observers
                    // see it grow by one entry at a time.
                    newsListImagesObservable.postValue(newsImagesList)
                }
            }
        }
    }

    fun sendTagCardNewsClick(newsTitle: String?) {
        // A null title is stored as-is under the news_title key.
        val bundle = Bundle().apply { putString("news_title", newsTitle) }
        analytics.addEvent(AppAnalyticsEventName.CARD_NEWS_CLICK).track(bundle)
    }

}
