/*
 * Holds one restaurant search result: logo and cover paths, Arabic and English name and
 * description, phone and address parts, and integer rate, status, type and owner values. All of
 * these start as null. Each field has a getter and a setter that takes a non-null value, and the
 * properties at the end forward to them. SearchAdapter reads the getters and treats an instance
 * with a null menu ID as its loading placeholder, which is what the no-argument constructor
 * yields.
 */
package com.webapp.homelady.ui.search

class SearchItems {

    /**
     * Every field starts null, so an instance left unset is exactly the row SearchAdapter shows as
     * loading.
     */
    private var resturant_logo:String? =  null
    private var restrant_cover:String? =  null
    private var restrant_name:String? = null
    private var restrant_name_en:String? = null
    private var restrant_dec:String? = null
    private var restrant_dec_en:String? = null
    private var restrant_phone_no:String? = null
    private var restrant_location:String? = null
    private var district:String? = null
    private var neighboring:String? = null
    private var street:String? = null
    private var building_no:Int? = null
    private var role_no:Int? = null
    private var apartment_no:Int? = null
    /**
     * SearchAdapter treats this as a star count: only 1 to 5 show a star image, and any other
     * value shows none.
     */
    private var restrant_rate:Int? = null
    private var resturant_ativated_status:Int? = null
    /**
     * SearchAdapter hides the unavailable banner only when this is exactly 1; null or any other
     * value shows it.
     */
    private var restrant_open_status:Int? = null
    private var restaurant_type:Int? = null
    private var own_user_id:Int? = null
    /**
     * Only read through getUIID; no setter or property in this class writes it.
     */
    private var uIID:Int? = null


    /**
     * Serves as the content/loading switch in SearchAdapter.getItemViewType and is sent as the
     * menuID extra when a card is tapped.
     */
    private var menu_id:Int? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun getRestaurantType(): Int? {
        return restaurant_type
    }

    fun setRestaurantType(restaurantType: Int) {
        restaurant_type = restaurantType
    }

    fun getMenuID(): Int? {
        return menu_id
    }

    /**
     * Setters accept only non-null values, so a field cannot be cleared back to null through them;
     * a null menu ID comes only from never calling this.
     */
    fun setMenuID(menuID: Int) {
        menu_id = menuID
    }

    fun getRestaurantLogo(): String? {
        return resturant_logo
    }

    fun setRestaurantLogo(restaurantLogo: String) {
        resturant_logo = restaurantLogo
    }

    fun getRestaurantCover(): String? {
        return restrant_cover
    }

    fun setRestaurantCover(restaurantCover: String) {
        restrant_cover = restaurantCover
    }

    /**
     * Shown on the card when the session language is "ar"; otherwise the English name is used, and
     * the chosen name is also sent as the restaurant_name extra.
     */
    fun getRestaurantName(): String? {
        return restrant_name
    }

    fun setRestaurantName(restaurantName: String) {
        restrant_name = restaurantName
    }

    fun getRestaurantNameEn(): String? {
        return restrant_name_en
    }

    fun setRestaurantNameEn(restaurantNameEn: String) {
        restrant_name_en = restaurantNameEn
    }

    /**
     * Picked by language alongside the name in SearchAdapter.
     */
    fun getRestaurantDesc(): String? {
        return restrant_dec
    }

    fun setRestaurantDesc(restaurantDesc: String) {
        restrant_dec = restaurantDesc
    }

    fun getRestaurantDescEn(): String? {
        return restrant_dec_en
    }

    fun setRestaurantDescEn(restaurantDescEn: String) {
        restrant_dec_en = restaurantDescEn
    }

    /**
     * Phone, location, logo and cover are forwarded unchanged as extras when a card is tapped.
     */
    fun getRestaurantPhoneNo(): String? {
        return restrant_phone_no
    }

    fun setRestaurantPhoneNo(restaurantPhoneNo: String) {
        restrant_phone_no = restaurantPhoneNo
    }

    fun getRestaurantLocation(): String? {
        return restrant_location
    }

    fun setRestaurantLocation(restaurantLocation: String) {
        restrant_location = restaurantLocation
    }

    /**
     * District, neighboring, street and the building, role and apartment numbers make up the
     * address parts; SearchAdapter reads none of them.
     */
    fun getRestaurantDistrict(): String? {
        return district
    }

    fun setRestaurantDistrict(district: String) {
        this.district = district
    }

    fun getRestaurantNeighboring(): String? {
        return neighboring
    }

    fun setRestaurantNeighboring(neighboring: String) {
        this.neighboring = neighboring
    }

    fun getRestaurantStreet(): String? {
        return street
    }

    fun setRestaurantStreet(street: String) {
        this.street = street
    }

    fun getRestaurantBuildingNo(): Int? {
        return building_no
    }

    fun setRestaurantBuildingNo(buildingNo: Int) {
        building_no = buildingNo
    }

    fun getRestaurantRoleNo(): Int? {
        return role_no
    }

    fun setRestaurantRoleNo(roleNo: Int) {
        role_no = roleNo
    }

    fun getRestaurantApartmentNo(): Int? {
        return apartment_no
    }

    fun setRestaurantApartmentNo(apartmentNo: Int) {
        apartment_no = apartmentNo
    }

    fun getRestaurantRestaurantRate(): Int? {
        return restrant_rate
    }

    fun setRestaurantRestaurantRate(restaurantRate: Int) {
        restrant_rate = restaurantRate
    }

    /**
     * SearchAdapter reads neither the activated status nor the owner id.
     */
    fun getRestaurantRestaurantActivatedStatus(): Int? {
        return resturant_ativated_status
    }

    fun setRestaurantRestaurantActivatedStatus(restaurantActivatedStatus: Int) {
        resturant_ativated_status = restaurantActivatedStatus
    }

    fun getRestaurantRestaurantOpenStatus(): Int? {
        return restrant_open_status
    }

    fun setRestaurantRestaurantOpenStatus(restaurantOpenStatus: Int) {
        restrant_open_status = restaurantOpenStatus
    }

    fun getRestaurantOwnUserID(): Int? {
        return own_user_id
    }

    fun setRestaurantOwnUserID(ownUserID: Int) {
        own_user_id = ownUserID
    }

    // Property forms of the accessors above, as the callers use them.
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    /**
     * Each property forwards to the getter and setter above. Nullable ones apply !! in the setter,
     * so assigning null throws before the setter runs and the field keeps its old value.
     */
    var restaurantApartmentNo: Int? @JvmName("restaurantApartmentNoProperty") get() = getRestaurantApartmentNo() @JvmName("restaurantApartmentNoProperty") set(value) = setRestaurantApartmentNo(value!!)
    var restaurantBuildingNo: Int? @JvmName("restaurantBuildingNoProperty") get() = getRestaurantBuildingNo() @JvmName("restaurantBuildingNoProperty") set(value) = setRestaurantBuildingNo(value!!)
    var restaurantCover: String? @JvmName("restaurantCoverProperty") get() = getRestaurantCover() @JvmName("restaurantCoverProperty") set(value) = setRestaurantCover(value!!)
    var restaurantDesc: String? @JvmName("restaurantDescProperty") get() = getRestaurantDesc() @JvmName("restaurantDescProperty") set(value) = setRestaurantDesc(value!!)
    var restaurantDescEn: String? @JvmName("restaurantDescEnProperty") get() = getRestaurantDescEn() @JvmName("restaurantDescEnProperty") set(value) = setRestaurantDescEn(value!!)
    var restaurantDistrict: String? @JvmName("restaurantDistrictProperty") get() = getRestaurantDistrict() @JvmName("restaurantDistrictProperty") set(value) = setRestaurantDistrict(value!!)
    var restaurantLocation: String? @JvmName("restaurantLocationProperty") get() = getRestaurantLocation() @JvmName("restaurantLocationProperty") set(value) = setRestaurantLocation(value!!)
    var restaurantLogo: String? @JvmName("restaurantLogoProperty") get() = getRestaurantLogo() @JvmName("restaurantLogoProperty") set(value) = setRestaurantLogo(value!!)
    /**
     * restaurantName and restaurantNameEn are non-null. Their getters apply !!, so reading either
     * before its setter has run throws, while their setters pass the value straight through.
     */
    var restaurantName: String @JvmName("restaurantNameProperty") get() = getRestaurantName()!! @JvmName("restaurantNameProperty") set(value) = setRestaurantName(value)
    var restaurantNameEn: String @JvmName("restaurantNameEnProperty") get() = getRestaurantNameEn()!! @JvmName("restaurantNameEnProperty") set(value) = setRestaurantNameEn(value)
    var restaurantNeighboring: String? @JvmName("restaurantNeighboringProperty") get() = getRestaurantNeighboring() @JvmName("restaurantNeighboringProperty") set(value) = setRestaurantNeighboring(value!!)
    var restaurantOwnUserID: Int? @JvmName("restaurantOwnUserIDProperty") get() = getRestaurantOwnUserID() @JvmName("restaurantOwnUserIDProperty") set(value) = setRestaurantOwnUserID(value!!)
    var restaurantPhoneNo: String? @JvmName("restaurantPhoneNoProperty") get() = getRestaurantPhoneNo() @JvmName("restaurantPhoneNoProperty") set(value) = setRestaurantPhoneNo(value!!)
    var restaurantRestaurantActivatedStatus: Int? @JvmName("restaurantRestaurantActivatedStatusProperty") get() = getRestaurantRestaurantActivatedStatus() @JvmName("restaurantRestaurantActivatedStatusProperty") set(value) = setRestaurantRestaurantActivatedStatus(value!!)
    var restaurantRestaurantOpenStatus: Int? @JvmName("restaurantRestaurantOpenStatusProperty") get() = getRestaurantRestaurantOpenStatus() @JvmName("restaurantRestaurantOpenStatusProperty") set(value) = setRestaurantRestaurantOpenStatus(value!!)
    /**
     * Same backing value that SearchAdapter reads for the stars; restaurantRestaurantOpenStatus
     * above backs the banner check.
     */
    var restaurantRestaurantRate: Int? @JvmName("restaurantRestaurantRateProperty") get() = getRestaurantRestaurantRate() @JvmName("restaurantRestaurantRateProperty") set(value) = setRestaurantRestaurantRate(value!!)
    var restaurantRoleNo: Int? @JvmName("restaurantRoleNoProperty") get() = getRestaurantRoleNo() @JvmName("restaurantRoleNoProperty") set(value) = setRestaurantRoleNo(value!!)
    var restaurantStreet: String? @JvmName("restaurantStreetProperty") get() = getRestaurantStreet() @JvmName("restaurantStreetProperty") set(value) = setRestaurantStreet(value!!)
    var restaurantType: Int? @JvmName("restaurantTypeProperty") get() = getRestaurantType() @JvmName("restaurantTypeProperty") set(value) = setRestaurantType(value!!)
}
