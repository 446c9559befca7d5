// Stand-in for ExoPlayer2's Scheduler interface as the renamed JobSchedulerScheduler slice declares it.
package app.scheduler

interface Scheduler
