package app.cleaner.event

/** A purchase was verified; the user is now a member. */
class SubscriptionSuccessEvent
