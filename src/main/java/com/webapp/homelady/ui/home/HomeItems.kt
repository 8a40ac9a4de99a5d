/*
 * Holds one restaurant record as nullable fields, each null until set, so every getter can return
 * null. All fields except storeCarancy and tax are private and reached through Java-style get/set
 * functions whose setters take non-null values. The var properties at the end wrap those same
 * functions so Kotlin callers can use property syntax. Those wrappers, and the two public
 * properties, put @JvmName on their accessors because Kotlin would otherwise generate JVM methods
 * such as getMenuID or getTax that clash with the explicit functions of the same signature. Both
 * routes read and write one backing field, so a value set one way is seen the other way.
 */
package com.webapp.homelady.ui.home

/**
 * Built empty and filled through the setters. Nothing here checks that any field has been filled,
 * so readers must handle null for each one.
 */
class HomeItems {
    /**
     * Only getUIID reads it. There is no setter or property form, so outside code can read it but
     * not assign it.
     */
    private var uIID: Int? = null
    private var own_user_id: Int? = null
    private var role_no:      Int? = null
    private var restrant_rate:        Int? = null
    private var resturant_ativated_status:   Int? = null
    private var restrant_open_status:   Int? = null
    /**
     * Reached both as getRestaurantType/setRestaurantType and as the restaurantType property
     * further down.
     */
    private var restaurant_type:   Int? = null
    private var restrant_phone_no:       String? = null
    private var restrant_name:        String? = null
    private var restrant_name_en:        String? = null
    private var restrant_dec:         String? = null
    private var restrant_dec_en:         String? = null
    private var district:         String? = null
    private var street:         String? = null
    private var restrant_location:         String? = null
    private var restrant_cover:         String? = null
    private var resturant_logo:         String? = null
    private var building_no:   Int? = null
    private var neighboring:         String? = null
    /**
     * Held as Int, so fees carry whole units only, while tax below is a Double.
     */
    private var delivery_fees:   Int? = null
    private var delivery_type:   Int? = null
    private var apartment_no:   Int? = null
    /**
     * Public and nullable, so unlike the private fields, code can assign null here directly even
     * though setStoreCarancy accepts only non-null.
     */
    @get:JvmName("storeCarancyProperty") @set:JvmName("storeCarancyProperty") var storeCarancy:   String? = null
    private var menu_id:   Int? = null
    /**
     * Same pattern as storeCarancy. The renamed accessors leave getTax and setTax below as the
     * plain JVM names, and all four touch this one field.
     */
    @get:JvmName("taxProperty") @set:JvmName("taxProperty") var tax:   Double? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun getRestaurantType(): Int? {
        return restaurant_type
    }

    /**
     * Takes a non-null Int, so once a value is stored through this or its property form, the field
     * cannot go back to null from outside. The same holds for every setter below, because each
     * takes a non-null type.
     */
    fun setRestaurantType(restaurantType: Int) {
        restaurant_type = restaurantType
    }

    fun getMenuID(): Int? {
        return menu_id
    }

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

    fun getRestaurantPhoneNo(): String? {
        return restrant_phone_no
    }

    /**
     * Kept as a String, so leading zeros survive, unlike the Int-typed building and apartment
     * numbers.
     */
    fun setRestaurantPhoneNo(restaurantPhoneNo: String) {
        restrant_phone_no = restaurantPhoneNo
    }

    fun getRestaurantLocation(): String? {
        return restrant_location
    }

    fun setRestaurantLocation(restaurantLocation: String) {
        restrant_location = restaurantLocation
    }

    fun getRestaurantDistrict(): String? {
        return district
    }

    fun setRestaurantDistrict(District: String) {
        district = District
    }

    fun getRestaurantNeighboring(): String? {
        return neighboring
    }

    fun setRestaurantNeighboring(Neighboring: String) {
        neighboring = Neighboring
    }

    fun getRestaurantStreet(): String? {
        return street
    }

    fun setRestaurantStreet(Street: String) {
        street = Street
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

    /**
     * Setters store values as given, with no range or format check; a rate of -1 is kept
     * unchanged.
     */
    fun setRestaurantRestaurantRate(restaurantRate: Int) {
        restrant_rate = restaurantRate
    }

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

    fun getRestaurantRestaurantDeliveryType(): Int? {
        return delivery_type
    }

    fun setRestaurantRestaurantDeliveryType(deliveryType: Int) {
        delivery_type = deliveryType
    }

    fun getRestaurantRestaurantDeliveryFees(): Int? {
        return delivery_fees
    }

    fun setRestaurantRestaurantDeliveryFees(deliveryFees: Int) {
        delivery_fees = deliveryFees
    }

    /**
     * Returns the same value as reading the tax property; both give null until a tax is set.
     */
    fun getTax(): Double? {
        return tax
    }

    /**
     * Accepts only a non-null Double, although null can still reach the field by assigning the tax
     * property.
     */
    fun setTax(tax_set: Double) {
        tax = tax_set
    }

    fun getStoreCarancy(): String? {
        return storeCarancy
    }

    /**
     * Writes the same field as the storeCarancy property.
     */
    fun setStoreCarancy(store_carancy: String) {
        storeCarancy = store_carancy
    }

    // Property forms of the accessors above, as the callers use them.
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    /**
     * value!! throws NullPointerException when null is assigned, before the wrapped setter runs.
     * For example, restaurantType = null fails even though the getter can return null. The same
     * holds for every wrapper down to the last.
     */
    var restaurantType: Int? @JvmName("restaurantTypeProperty") get() = getRestaurantType() @JvmName("restaurantTypeProperty") set(value) = setRestaurantType(value!!)
    var restaurantLogo: String? @JvmName("restaurantLogoProperty") get() = getRestaurantLogo() @JvmName("restaurantLogoProperty") set(value) = setRestaurantLogo(value!!)
    var restaurantCover: String? @JvmName("restaurantCoverProperty") get() = getRestaurantCover() @JvmName("restaurantCoverProperty") set(value) = setRestaurantCover(value!!)
    var restaurantName: String? @JvmName("restaurantNameProperty") get() = getRestaurantName() @JvmName("restaurantNameProperty") set(value) = setRestaurantName(value!!)
    var restaurantNameEn: String? @JvmName("restaurantNameEnProperty") get() = getRestaurantNameEn() @JvmName("restaurantNameEnProperty") set(value) = setRestaurantNameEn(value!!)
    var restaurantDesc: String? @JvmName("restaurantDescProperty") get() = getRestaurantDesc() @JvmName("restaurantDescProperty") set(value) = setRestaurantDesc(value!!)
    var restaurantDescEn: String? @JvmName("restaurantDescEnProperty") get() = getRestaurantDescEn() @JvmName("restaurantDescEnProperty") set(value) = setRestaurantDescEn(value!!)
    var restaurantPhoneNo: String? @JvmName("restaurantPhoneNoProperty") get() = getRestaurantPhoneNo() @JvmName("restaurantPhoneNoProperty") set(value) = setRestaurantPhoneNo(value!!)
    var restaurantLocation: String? @JvmName("restaurantLocationProperty") get() = getRestaurantLocation() @JvmName("restaurantLocationProperty") set(value) = setRestaurantLocation(value!!)
    var restaurantDistrict: String? @JvmName("restaurantDistrictProperty") get() = getRestaurantDistrict() @JvmName("restaurantDistrictProperty") set(value) = setRestaurantDistrict(value!!)
    var restaurantNeighboring: String? @JvmName("restaurantNeighboringProperty") get() = getRestaurantNeighboring() @JvmName("restaurantNeighboringProperty") set(value) = setRestaurantNeighboring(value!!)
    var restaurantStreet: String? @JvmName("restaurantStreetProperty") get() = getRestaurantStreet() @JvmName("restaurantStreetProperty") set(value) = setRestaurantStreet(value!!)
    var restaurantBuildingNo: Int? @JvmName("restaurantBuildingNoProperty") get() = getRestaurantBuildingNo() @JvmName("restaurantBuildingNoProperty") set(value) = setRestaurantBuildingNo(value!!)
    var restaurantRoleNo: Int? @JvmName("restaurantRoleNoProperty") get() = getRestaurantRoleNo() @JvmName("restaurantRoleNoProperty") set(value) = setRestaurantRoleNo(value!!)
    var restaurantApartmentNo: Int? @JvmName("restaurantApartmentNoProperty") get() = getRestaurantApartmentNo() @JvmName("restaurantApartmentNoProperty") set(value) = setRestaurantApartmentNo(value!!)
    var restaurantRestaurantRate: Int? @JvmName("restaurantRestaurantRateProperty") get() = getRestaurantRestaurantRate() @JvmName("restaurantRestaurantRateProperty") set(value) = setRestaurantRestaurantRate(value!!)
    var restaurantRestaurantActivatedStatus: Int? @JvmName("restaurantRestaurantActivatedStatusProperty") get() = getRestaurantRestaurantActivatedStatus() @JvmName("restaurantRestaurantActivatedStatusProperty") set(value) = setRestaurantRestaurantActivatedStatus(value!!)
    var restaurantRestaurantOpenStatus: Int? @JvmName("restaurantRestaurantOpenStatusProperty") get() = getRestaurantRestaurantOpenStatus() @JvmName("restaurantRestaurantOpenStatusProperty") set(value) = setRestaurantRestaurantOpenStatus(value!!)
    /**
     * Reads and writes own_user_id, the same field as getRestaurantOwnUserID and
     * setRestaurantOwnUserID.
     */
    var restaurantOwnUserID: Int? @JvmName("restaurantOwnUserIDProperty") get() = getRestaurantOwnUserID() @JvmName("restaurantOwnUserIDProperty") set(value) = setRestaurantOwnUserID(value!!)
    var restaurantRestaurantDeliveryType: Int? @JvmName("restaurantRestaurantDeliveryTypeProperty") get() = getRestaurantRestaurantDeliveryType() @JvmName("restaurantRestaurantDeliveryTypeProperty") set(value) = setRestaurantRestaurantDeliveryType(value!!)
    var restaurantRestaurantDeliveryFees: Int? @JvmName("restaurantRestaurantDeliveryFeesProperty") get() = getRestaurantRestaurantDeliveryFees() @JvmName("restaurantRestaurantDeliveryFeesProperty") set(value) = setRestaurantRestaurantDeliveryFees(value!!)
}
