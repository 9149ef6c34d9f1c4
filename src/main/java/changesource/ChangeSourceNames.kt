package changesource

/** The change-source dialog's list (the chapter source menu's rows). */
typealias ChapterSourceAdapter = app.chapter.ChangeSourceAdapter

/** The change-source screen's list (the book source menu's rows). */
typealias BookSourceAdapter = app.chapter.ChangeSourceListAdapter

/** The change-source dialog, as the chapter source menu sees it. */
typealias ChapterSourceDialog = app.chapter.ChapterController

/** The change-source dialog, as the book source menu sees it. */
typealias BookSourceDialog = app.chapter.ChapterController
