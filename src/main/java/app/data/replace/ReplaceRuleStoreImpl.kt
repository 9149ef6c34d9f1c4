package app.data.replace

/** The replace rule DAO that Room generates. */
typealias ReplaceRuleStoreImpl = uv.pn.tn.data.daos.ReplaceRuleDao
