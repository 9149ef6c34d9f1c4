package uv.pn.tn.data.entities.rule;

public class ContentRule {
}
