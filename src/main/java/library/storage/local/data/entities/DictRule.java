package library.storage.local.data.entities;

/** The dictionary rule entity (uv.pn.tn.data.entities.DictRule) under the name these lines import. */
public class DictRule extends uv.pn.tn.data.entities.DictRule {
}
