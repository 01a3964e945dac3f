/*
 * Polymorphic base for plan-page sections. @JsonAdapter makes Gson send every Sections value
 * through SectionsTypeAdapter. That adapter reads the section_type tag and parses the same JSON
 * object again as the matching subclass. Several tags share one subclass, and an unknown tag gives
 * null. The type field keeps the tag, so callers can still tell apart sections that share a class.
 */
package com.application.zomato.red.planpage.model.data;

import com.application.zomato.red.data.ActivationPlanSection;
import com.application.zomato.red.data.BannerSection;
import com.application.zomato.red.data.BenefitSection;
import com.application.zomato.red.data.FaqPlanSection;
import com.application.zomato.red.data.FaqPlanTagSection;
import com.application.zomato.red.data.GoldLightningSection;
import com.application.zomato.red.data.GoldSuperShareSection;
import com.application.zomato.red.data.HeaderWithBenefitsSection;
import com.application.zomato.red.data.HeadingPlanSection;
import com.application.zomato.red.data.InfoActionSection;
import com.application.zomato.red.data.MembershipSection;
import com.application.zomato.red.data.OfferPlanSection;
import com.application.zomato.red.data.PerksSection;
import com.application.zomato.red.data.PlanSection;
import com.application.zomato.red.data.ProductShowcaseSection;
import com.application.zomato.red.data.RestaurantsPlanSection;
import com.application.zomato.red.data.SearchPlanSection;
import com.application.zomato.red.data.StorySection;
import com.application.zomato.red.data.SuspendedPlanSection;
import com.application.zomato.red.data.TabbedPlanSection;
import com.google.gson.JsonParseException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.Primitives;
import app.callback3.AnalyticsJsonHelper.JsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Because of this annotation, fields or lists declared as Sections get concrete subclasses rather
 * than bare Sections objects.
 */
@JsonAdapter(Sections.SectionsTypeAdapter.class)
public class Sections implements Serializable {

    /**
     * This tag is parsed as OfferPlanSection, the same class as "offer_section".
     */
    public static final String SECTION_TYPE_TUTORIAL = "tutorial";

    /**
     * Filled from the same section_type key the adapter switches on, so a subclass instance still
     * carries its original tag.
     */
    @SerializedName("section_type")
    @Expose
    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Raw JsonDeserializer, so deserialize returns Object. The value is a Sections subclass or
     * null.
     */
    public static class SectionsTypeAdapter implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
                context) throws JsonParseException {
            // A null result becomes a null entry wherever Gson places it, such as a list element.
            return readSection(json);
        }

        /**
         * getAsJsonObject throws if the element is not a JSON object. If the section_type key is
         * missing, jo.get returns null and the getAsString call throws NullPointerException.
         */
        public Sections readSection(JsonElement json) throws JsonParseException {
            JsonObject jo = json.getAsJsonObject();
            // A String switch compares with equals, so matching is case-sensitive: "Header" falls
            // through to default.
            switch (jo.get("section_type").getAsString()) {
                case "header":
                    // Primitives.wrap returns non-primitive classes unchanged, so this is a plain
                    // class cast. The subclass is parsed with JsonUtils.gson rather than the given
                    // context, so that instance's settings apply.
                    return Primitives.wrap(HeadingPlanSection.class).cast(JsonUtils.gson.fromJson(jo, HeadingPlanSection.class));
                // "tutorial" falls through to "offer_section", so both build an OfferPlanSection.
                case "tutorial":
                case "offer_section":
                    return Primitives.wrap(OfferPlanSection.class).cast(JsonUtils.gson.fromJson(jo, OfferPlanSection.class));
                // Both plan layouts build a PlanSection; only the type field tells them apart.
                case "horizontal_plans":
                case "vertical_plans":
                    return Primitives.wrap(PlanSection.class).cast(JsonUtils.gson.fromJson(jo, PlanSection.class));
                case "view_pager_type_2":
                    return Primitives.wrap(TabbedPlanSection.class).cast(JsonUtils.gson.fromJson(jo, TabbedPlanSection.class));
                case "restaurants":
                    return Primitives.wrap(RestaurantsPlanSection.class).cast(JsonUtils.gson.fromJson(jo, RestaurantsPlanSection.class));
                case "faqs":
                    return Primitives.wrap(FaqPlanSection.class).cast(JsonUtils.gson.fromJson(jo,  FaqPlanSection.class));
                case "faq_tags":
                    return Primitives.wrap(FaqPlanTagSection.class).cast(JsonUtils.gson.fromJson(jo,  FaqPlanTagSection.class));
                case "info_action":
                    return Primitives.wrap(InfoActionSection.class).cast(JsonUtils.gson.fromJson(jo,  InfoActionSection.class));
                case "activation_code":
                    return Primitives.wrap(ActivationPlanSection.class).cast(JsonUtils.gson.fromJson(jo, ActivationPlanSection.class));
                case "suspended_state":
                    return Primitives.wrap(SuspendedPlanSection.class).cast(JsonUtils.gson.fromJson(jo, SuspendedPlanSection.class));
                case "search":
                    return Primitives.wrap(SearchPlanSection.class).cast(JsonUtils.gson.fromJson(jo, SearchPlanSection.class));
                case "membership":
                    return Primitives.wrap(MembershipSection.class).cast(JsonUtils.gson.fromJson(jo, MembershipSection.class));
                case "story":
                    return Primitives.wrap(StorySection.class).cast(JsonUtils.gson.fromJson(jo, StorySection.class));
                case "benefits":
                    return Primitives.wrap(BenefitSection.class).cast(JsonUtils.gson.fromJson(jo, BenefitSection.class));
                case "perks":
                    return Primitives.wrap(PerksSection.class).cast(JsonUtils.gson.fromJson(jo, PerksSection.class));
                case "banner":
                    return Primitives.wrap(BannerSection.class).cast(JsonUtils.gson.fromJson(jo, BannerSection.class));
                case "product_showcase":
                    return Primitives.wrap(ProductShowcaseSection.class).cast(JsonUtils.gson.fromJson(jo, ProductShowcaseSection.class));
                case "header_with_benefits":
                    return Primitives.wrap(HeaderWithBenefitsSection.class).cast(JsonUtils.gson.fromJson(jo, HeaderWithBenefitsSection.class));
                case "super_power_share":
                    return Primitives.wrap(GoldSuperShareSection.class).cast(JsonUtils.gson.fromJson(jo, GoldSuperShareSection.class));
                case "lightning":
                    return Primitives.wrap(GoldLightningSection.class).cast(JsonUtils.gson.fromJson(jo, GoldLightningSection.class));
                // Unrecognised tags produce null instead of an exception, so callers must skip
                // null sections.
                default:
                    return null;
            }
        }
    }
}
