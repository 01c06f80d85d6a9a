/*
 * Holds one entry of the ad config as plain public fields with no logic or defaults, so any field
 * the loader leaves unset stays null. The screens read only the first entry, through
 * Splace_Activity.adConfigs.get(0).
 */
package app.ads;

/**
 * One entry of the ad server's config. adNetwork is the entry's check_ad, "admob" or "fb"; the
 * SIM-inquiry screens use the simInquiry ids (slot 3), the call-details screens the callDetails
 * ids (slot 4).
 */
public class AdConfig
{
    public String adNetwork;
    public boolean nativeEnabled;
    public String packageName;
    public String nativeUrl;
    public String admobAppId;
    public String admobInterId;
    public String fbInter1, fbInter2, fbInter5, fbInter6, fbInter7, fbInter8, fbInter9;
    public String fbNative1, fbNative2, fbNative5, fbNative6, fbNative7, fbNative8, fbNative9;
    public String fbBanner1, fbBanner2, fbBanner5, fbBanner6, fbBanner7, fbBanner8, fbBanner9;
    public String simInquiryBannerId, simInquiryInterstitialId, simInquiryNativeId;
    public String callDetailsBannerId, callDetailsInterstitialId, callDetailsNativeId;
}
