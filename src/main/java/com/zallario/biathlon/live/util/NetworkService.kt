/*
 * Runs a polling loop that fetches global increments and then checks the stored increments against
 * them. The class is its own LifecycleOwner, so its internal observers only act while it is
 * STARTED. Flipping liveDataRunHelper makes switchMap call globalIncrementsRepo.load().
 * handledResponse then either schedules the next flip after Config.getUpdateTime() on a background
 * thread or reloads at once. additionalIncrements holds extra increment names, such as analysis_
 * entries for the current event's races, and picks the DAO query that feeds appIncrements. Both
 * chains are merged into toObserve, which is observed here so they stay active.
 */
package com.zallario.biathlon.live.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.zallario.biathlon.live.AppApplication
import com.zallario.biathlon.live.AppExecutors
import com.zallario.biathlon.live.Config
import com.zallario.biathlon.live.db.dao.IncrementDao
import com.zallario.biathlon.live.db.dao.RaceDao
import com.zallario.biathlon.live.repository.GlobalIncrementsRepo
import com.zallario.biathlon.live.repository.IncrementRepo
import com.zallario.biathlon.live.viewmodels.CupViewModel
import com.zallario.biathlon.live.vo.Resource
import com.zallario.biathlon.live.vo.Status
import com.zallario.biathlon.live.vo.model.Increment
import timber.log.Timber

/**
 * This class requests increments from server and notifies when data is changed or get lifecycle
 * and Network Connectivity status. Observing in App must be on NetworkService
 */

class NetworkService(
    val appExecutors: AppExecutors,
    val application: AppApplication,
    incrementDao: IncrementDao,
    private val raceDao: RaceDao,
    private val incrementRepo: IncrementRepo,
    private val globalIncrementsRepo: GlobalIncrementsRepo
    ) : LifecycleObserver, LifecycleOwner {

    /**
     * Picks the DAO query in appIncrements. It is read only when additionalIncrements emits, so
     * withTables re-emits that list.
     */
    private var _withTables = false

    /**
     * Gates handledResponse. While false, a response schedules no further load, so polling ends
     * after stop.
     */
    private var isRunning = false

    private val _networkConnection : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Each true value triggers a reload as a side effect of the mapping. That mapping runs only
     * while this LiveData has an active observer.
     */
    val networkConnection : LiveData<Boolean> = _networkConnection.map { hasConnection ->
        if(hasConnection) forceLoad()
        hasConnection
    }

    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Only changes of this value matter. Each flip, for example true to false, makes the switchMap
     * in response call load() again.
     */
    private val liveDataRunHelper = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Starts as an empty list so the !! reads in removeIncsForCurrentEvent and withTables find a
     * value.
     */
    private val additionalIncrements = MutableLiveData<List<String>>().apply { value = listOf() }
    private val response : LiveData<Resource<Boolean>>
    /**
     * Holds the pending delayed reload so stop, onDestroy or a newer loadWithDelay can interrupt
     * it.
     */
    private var thread = Thread()

    /**
     * All required increments
     */
    private val appIncrements: LiveData<List<Increment>>
    private val handledResponse: LiveData<Boolean>
    private val checkedIncrements: LiveData<Boolean>
    val toObserve: LiveData<Boolean>

    /**
     * A value of 0 means no current event. A differing id marks an event change.
     */
    private var event_id = 0

    init {

        // With the state at CREATED, the observers registered below stay inactive until start
        // moves it to STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        // postValue lets the monitor report connectivity from any thread.
        ConnectivityMonitor(application.applicationContext, this, _networkConnection::postValue)

        //When Current Event has changed
        CupViewModel.getCurrentEvent().observe(this, Observer {event ->

            if (event != null && event_id != event.id) {

                // A previous event's analysis_ names are dropped. With no previous event, the
                // current list is kept as it is.
                val addIncs: MutableList<String> = (if(event_id != 0)
                    removeIncsForCurrentEvent()
                    else
                        additionalIncrements.value!!).toMutableList()

                event_id = event.id

                // Races are read on the disk thread. The list is then set on the main thread,
                // because LiveData.value may only be assigned there.
                appExecutors.diskIO().execute {
                    //Load Analysis Increments
                    raceDao.getEventRaces(event.id).forEach {
                        addIncs.add("analysis_${it.id}")
                    }
                    appExecutors.mainThread().execute {
                        additionalIncrements.value = addIncs
                    }
                }
            } else {
                // A null event, or a repeat of the current id, clears the analysis names and
                // resets event_id to 0. The next emission of that event then adds them again.
                additionalIncrements.value = removeIncsForCurrentEvent()
                event_id = 0
            }
        })

        //Get Global Increments
        response = liveDataRunHelper.switchMap {
            globalIncrementsRepo.load()
        }

        appIncrements = additionalIncrements.switchMap { incs ->
            Timber.tag(Config.NETWORK_TAG).d("@additionalIncrements: $incs")
            if (_withTables)
                incrementDao.getLiveIncrementsWithTablesAndAdditional(incs)
            else
                incrementDao.getLiveIncrementsAndAdditional(incs)
        }

        // Runs after each response, but only while running. On SUCCESS it checks the current
        // increments and schedules the next poll. On ERROR it retries at once if connected,
        // otherwise after the delay. Any other status does nothing.
        handledResponse = response.switchMap {
            if (isRunning) {

                if (it.status == Status.SUCCESS) {
                    appIncrements.value?.let { increments -> checkIncrements(increments) }
                    loadWithDelay()
                } else if (it.status == Status.ERROR) {
                    if (networkConnection.value == true)
                        forceLoad()
                    else
                        loadWithDelay()
                }
            }
            AbsentLiveData.create()
        }


        checkedIncrements = appIncrements.switchMap {
            Timber.tag(Config.NETWORK_TAG).d("@appIncrements: $it")

            checkIncrements(it)

            AbsentLiveData.create()
        }

        // Observed just below, so both switchMaps have an active observer while STARTED. Without
        // this, neither chain would run.
        toObserve = handledResponse.merge(checkedIncrements)

        //LISTEN: observe and inform
        toObserve.observe(this, Observer {
        })

    }

    fun withTables(withTables: Boolean) {
        this._withTables = withTables
        // A new list copy re-runs the appIncrements switchMap with the query chosen by the new
        // flag.
        additionalIncrements.value = additionalIncrements.value!!.toMutableList()
    }

    private fun checkIncrements(increments: List<Increment>) {
        Timber.tag(Config.NETWORK_TAG).d("@checkIncrements: $increments")
        for (increment in increments)
            // Only non-global increments whose value differs from saved_value are checked. For
            // example, value 5 with saved_value 3 is checked.
            if (increment.name != "global" && increment.value != increment.saved_value) {
                Timber.tag(Config.NETWORK_TAG).d(
                    "Need to check Data for: %s; value=%d, saved_value=%d",
                    increment.name, increment.value, increment.saved_value
                )
                incrementRepo.checkIncrement(increments, increment)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start () {
        Timber.tag(Config.NETWORK_TAG).d("Starting network service...")
        if(isRunning) {
            Timber.tag(Config.NETWORK_TAG).d("Network service is already started")
            return
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // The guard above makes this flip false to true.
        isRunning = !isRunning
        Timber.tag(Config.NETWORK_TAG).d("Network service successfully started")
        forceLoad()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        Timber.tag(Config.NETWORK_TAG).d("Network service stopping...")
        if(!isRunning) {
            Timber.tag(Config.NETWORK_TAG).d("Network service hasn't started. Nothing to stop")
            return
        }
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Moving to CREATED first makes the internal observers inactive before the increments are
        // cleared.
        incrementRepo.clearIncrements()
        thread.interrupt()
        isRunning = !isRunning
        Timber.tag(Config.NETWORK_TAG).d("Network service successfully stopped")
    }

    private fun forceLoad() {
        liveDataRunHelper.value = !liveDataRunHelper.value!!
    }

    @Suppress("ControlFlowWithEmptyBody")
    private fun loadWithDelay() {
        // An interrupted sleep exits without posting, so the previous pending reload is cancelled
        // before a new one starts.
        thread.interrupt()
        thread = Thread {
            try {
                Thread.sleep(Config.getUpdateTime().toLong())
                // postValue is used because this runs off the main thread.
                liveDataRunHelper.postValue(!liveDataRunHelper.value!!)
            } catch (ex: InterruptedException) {
                /* do nothing, time out canceled */
            }
        }

        thread.start()
    }

    /**
     * Returns a copy without any name containing "analysis_". The stored list itself is left
     * unchanged.
     */
    private fun removeIncsForCurrentEvent() : MutableList<String> {
        val addList = additionalIncrements.value!!.toMutableList()
        addList.removeAll {
            it.contains("analysis_")
        }
        return addList
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        thread.interrupt()
    }
}
