/*
 * Describes a stored card for Gson, with a masked number, holder and expiry; an instance starts
 * empty, is filled by init, and compares by value over all five fields.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class PaymentMean() {

    @SerializedName("cardType" ) var cardType         : String = ""
    @SerializedName("cardNumberMasked" ) var cardNumberMasked : String = ""
    @SerializedName("cardHolder" ) var cardHolder : String = ""
    @SerializedName("cardExpiryYear" ) var cardExpiryYear : Int = 0
    @SerializedName("cardExpiryMonth" ) var cardExpiryMonth : Int = 0

    /**
     * Overwrites every field and returns the same instance, so PaymentMean().init(...) builds and
     * fills a card in one expression.
     */
    fun init(cardType : String , cardNumberMasked : String
    , cardHolder : String, cardExpiryYear : Int, cardExpiryMonth : Int): PaymentMean {
        this.cardType = cardType
        this.cardNumberMasked = cardNumberMasked
        this.cardHolder = cardHolder
        this.cardExpiryYear = cardExpiryYear
        this.cardExpiryMonth = cardExpiryMonth
        return this
    }

    /**
     * Two instances are equal only when the class, type, number, holder, year and month all match;
     * keep this in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentMean

        if (cardType != other.cardType) return false
        if (cardNumberMasked != other.cardNumberMasked) return false
        if (cardHolder != other.cardHolder) return false
        if (cardExpiryYear != other.cardExpiryYear) return false
        if (cardExpiryMonth != other.cardExpiryMonth) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the factor 31, e.g. the first two give
     * 31*h(cardType)+h(cardNumberMasked), so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = cardType.hashCode()
        result = 31 * result + cardNumberMasked.hashCode()
        result = 31 * result + cardHolder.hashCode()
        result = 31 * result + cardExpiryYear
        result = 31 * result + cardExpiryMonth
        return result
    }
    override fun toString(): String {
        return "PaymentMean(cardType='$cardType', cardNumberMasked='$cardNumberMasked', cardHolder='$cardHolder', cardExpiryYear=$cardExpiryYear, cardExpiryMonth=$cardExpiryMonth)"
    }


}
