package app.data.dao

/** The RSS star DAO: ResourceHolder made with the database. */
typealias RssStarDaoImpl = app.adapters.ResourceHolder
