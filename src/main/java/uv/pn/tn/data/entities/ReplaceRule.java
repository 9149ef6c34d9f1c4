package uv.pn.tn.data.entities;

public class ReplaceRule {
}
