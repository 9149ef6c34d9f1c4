/*
 * Room entity for book sources, one row per source keyed by its URL, holding the source's name,
 * group, type, flags, order and weight, login and JavaScript settings, request headers, explore
 * and search URLs and six rule objects. The nested Converters, registered on the class with
 * @TypeConverters, write each rule object as JSON text and read it back. As a BaseSource it offers
 * its URL as the key and its header column as the header JSON, so getHeaderMap can merge those
 * headers with any login header stored for the source.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;
import com.google.gson.Gson;
import uv.pn.tn.data.entities.rule.BookInfoRule;
import uv.pn.tn.data.entities.rule.ContentRule;
import uv.pn.tn.data.entities.rule.ExploreRule;
import uv.pn.tn.data.entities.rule.ReviewRule;
import uv.pn.tn.data.entities.rule.SearchRule;
import uv.pn.tn.data.entities.rule.TocRule;

@Entity(tableName = "book_sources")
@TypeConverters(BookSource.Converters.class)
public class BookSource implements BaseSource, novel.reader.app.data.entities.BookSource, com.reader.app.data.entities.BookSource,
        reader.app.core.data.entities.BookSource {
    /**
     * Primary key and also the BaseSource key; getHeaderMap looks up the login header under a name
     * built from it, so after a URL change a login header stored under the old URL is no longer
     * found.
     */
    @PrimaryKey
    @NonNull
    private String bookSourceUrl = "";
    @NonNull
    private String bookSourceName = "";
    private String bookSourceGroup = null;
    private int bookSourceType = 0;
    private String bookUrlPattern = null;
    private int customOrder = 0;
    /**
     * A new source starts with enabled, enabledExplore and enabledCookieJar all true.
     */
    private boolean enabled = true;
    private boolean enabledExplore = true;
    private String jsLib = null;
    /**
     * Boxed, so unlike the other flags it can hold null; a caller that unboxes it throws
     * NullPointerException on null.
     */
    private Boolean enabledCookieJar = true;
    private String concurrentRate = null;
    /**
     * JSON object of request headers that getHeaderMap reads; null or blank adds no headers.
     */
    private String header = null;
    private String loginUrl = null;
    private String loginUi = null;
    private String loginCheckJs = null;
    private String coverDecodeJs = null;
    private String bookSourceComment = null;
    private String variableComment = null;
    private long lastUpdateTime = 0L;
    private long respondTime = 180000L;
    private int weight = 0;
    private String exploreUrl = null;
    private String exploreScreen = null;
    /**
     * Each of the six rule fields below becomes one text column through Converters; Gson ignores
     * JSON properties a rule class lacks, so stored JSON with extra properties still loads.
     */
    private ExploreRule ruleExplore = null;
    private String searchUrl = null;
    private SearchRule ruleSearch = null;
    private BookInfoRule ruleBookInfo = null;
    private TocRule ruleToc = null;
    private ContentRule ruleContent = null;
    private ReviewRule ruleReview = null;

    @NonNull
    public String getBookSourceUrl() {
        return bookSourceUrl;
    }

    public void setBookSourceUrl(@NonNull String bookSourceUrl) {
        this.bookSourceUrl = bookSourceUrl;
    }

    @NonNull
    public String getBookSourceName() {
        return bookSourceName;
    }

    public void setBookSourceName(@NonNull String bookSourceName) {
        this.bookSourceName = bookSourceName;
    }

    public String getBookSourceGroup() {
        return bookSourceGroup;
    }

    public void setBookSourceGroup(String bookSourceGroup) {
        this.bookSourceGroup = bookSourceGroup;
    }

    public int getBookSourceType() {
        return bookSourceType;
    }

    public void setBookSourceType(int bookSourceType) {
        this.bookSourceType = bookSourceType;
    }

    public String getBookUrlPattern() {
        return bookUrlPattern;
    }

    public void setBookUrlPattern(String bookUrlPattern) {
        this.bookUrlPattern = bookUrlPattern;
    }

    public int getCustomOrder() {
        return customOrder;
    }

    public void setCustomOrder(int customOrder) {
        this.customOrder = customOrder;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabledExplore() {
        return enabledExplore;
    }

    public void setEnabledExplore(boolean enabledExplore) {
        this.enabledExplore = enabledExplore;
    }

    public String getJsLib() {
        return jsLib;
    }

    public void setJsLib(String jsLib) {
        this.jsLib = jsLib;
    }

    public Boolean getEnabledCookieJar() {
        return enabledCookieJar;
    }

    public void setEnabledCookieJar(Boolean enabledCookieJar) {
        this.enabledCookieJar = enabledCookieJar;
    }

    public String getConcurrentRate() {
        return concurrentRate;
    }

    public void setConcurrentRate(String concurrentRate) {
        this.concurrentRate = concurrentRate;
    }

    @Override
    public String getHeader() {
        return header;
    }

    /**
     * The URL doubles as the key getHeaderMap uses to find the stored login header.
     */
    @Override
    public String getKey() {
        return bookSourceUrl;
    }

    /**
     * Runs BaseSource's default implementation: the header JSON fills the map first, then, with
     * hasLoginHeader, the stored login header's entries overwrite any of the same name. Example:
     * header {"A":"1","B":"2"} and login header {"B":"3"} give {A=1, B=3}; a bare number such as 1
     * comes out as "1.0", since Gson reads untyped numbers as doubles. Malformed JSON throws from
     * Gson and is not caught here.
     */
    @Override
    public java.util.HashMap<String, String> getHeaderMap(boolean hasLoginHeader) {
        return BaseSource.DefaultImpls.getHeaderMap(this, hasLoginHeader);
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public String getLoginUi() {
        return loginUi;
    }

    public void setLoginUi(String loginUi) {
        this.loginUi = loginUi;
    }

    public String getLoginCheckJs() {
        return loginCheckJs;
    }

    public void setLoginCheckJs(String loginCheckJs) {
        this.loginCheckJs = loginCheckJs;
    }

    public String getCoverDecodeJs() {
        return coverDecodeJs;
    }

    public void setCoverDecodeJs(String coverDecodeJs) {
        this.coverDecodeJs = coverDecodeJs;
    }

    public String getBookSourceComment() {
        return bookSourceComment;
    }

    public void setBookSourceComment(String bookSourceComment) {
        this.bookSourceComment = bookSourceComment;
    }

    public String getVariableComment() {
        return variableComment;
    }

    public void setVariableComment(String variableComment) {
        this.variableComment = variableComment;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getRespondTime() {
        return respondTime;
    }

    public void setRespondTime(long respondTime) {
        this.respondTime = respondTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getExploreUrl() {
        return exploreUrl;
    }

    public void setExploreUrl(String exploreUrl) {
        this.exploreUrl = exploreUrl;
    }

    public String getExploreScreen() {
        return exploreScreen;
    }

    public void setExploreScreen(String exploreScreen) {
        this.exploreScreen = exploreScreen;
    }

    public ExploreRule getRuleExplore() {
        return ruleExplore;
    }

    public void setRuleExplore(ExploreRule ruleExplore) {
        this.ruleExplore = ruleExplore;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public SearchRule getRuleSearch() {
        return ruleSearch;
    }

    public void setRuleSearch(SearchRule ruleSearch) {
        this.ruleSearch = ruleSearch;
    }

    public BookInfoRule getRuleBookInfo() {
        return ruleBookInfo;
    }

    public void setRuleBookInfo(BookInfoRule ruleBookInfo) {
        this.ruleBookInfo = ruleBookInfo;
    }

    public TocRule getRuleToc() {
        return ruleToc;
    }

    public void setRuleToc(TocRule ruleToc) {
        this.ruleToc = ruleToc;
    }

    public ContentRule getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(ContentRule ruleContent) {
        this.ruleContent = ruleContent;
    }

    public ReviewRule getRuleReview() {
        return ruleReview;
    }

    public void setRuleReview(ReviewRule ruleReview) {
        this.ruleReview = ruleReview;
    }

    /**
     * Rule objects are stored as JSON text; null stays null.
     */
    public static class Converters {
        /**
         * Gson instances can be shared across threads, so one static instance serves every
         * converter method Room calls.
         */
        private static final Gson GSON = new Gson();

        /**
         * Room picks a converter by its parameter and return types, so each rule class needs its
         * own pair of methods, and each pair mirrors the others.
         */
        @TypeConverter
        public String exploreRuleToString(ExploreRule rule) {
            // Gson leaves null fields out by default, so a rule whose properties are all null is
            // stored as {}.
            return rule == null ? null : GSON.toJson(rule);
        }

        @TypeConverter
        public ExploreRule stringToExploreRule(String json) {
            // Empty column text also yields null, since Gson returns null for an empty string;
            // malformed text makes fromJson throw when the row is read.
            return json == null ? null : GSON.fromJson(json, ExploreRule.class);
        }

        @TypeConverter
        public String searchRuleToString(SearchRule rule) {
            return rule == null ? null : GSON.toJson(rule);
        }

        @TypeConverter
        public SearchRule stringToSearchRule(String json) {
            return json == null ? null : GSON.fromJson(json, SearchRule.class);
        }

        @TypeConverter
        public String bookInfoRuleToString(BookInfoRule rule) {
            return rule == null ? null : GSON.toJson(rule);
        }

        @TypeConverter
        public BookInfoRule stringToBookInfoRule(String json) {
            return json == null ? null : GSON.fromJson(json, BookInfoRule.class);
        }

        @TypeConverter
        public String tocRuleToString(TocRule rule) {
            return rule == null ? null : GSON.toJson(rule);
        }

        @TypeConverter
        public TocRule stringToTocRule(String json) {
            return json == null ? null : GSON.fromJson(json, TocRule.class);
        }

        @TypeConverter
        public String contentRuleToString(ContentRule rule) {
            return rule == null ? null : GSON.toJson(rule);
        }

        @TypeConverter
        public ContentRule stringToContentRule(String json) {
            return json == null ? null : GSON.fromJson(json, ContentRule.class);
        }

        @TypeConverter
        public String reviewRuleToString(ReviewRule rule) {
            return rule == null ? null : GSON.toJson(rule);
        }

        @TypeConverter
        public ReviewRule stringToReviewRule(String json) {
            return json == null ? null : GSON.fromJson(json, ReviewRule.class);
        }
    }
}
