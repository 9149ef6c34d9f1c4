package app.data.dao

/** The rule subscription DAO: SourceTask made with the database. */
typealias RuleSubDaoImpl = app.adapters.SourceTask
