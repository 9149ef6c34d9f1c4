package app.data.dict

/** The dictionary rule DAO that Room generates. */
typealias DictRuleDaoImpl = app.adapters.Queue
