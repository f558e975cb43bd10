package event

/** Posted after the search history was written, so the search page reloads its chips. */
class HistoryChangedEvent
