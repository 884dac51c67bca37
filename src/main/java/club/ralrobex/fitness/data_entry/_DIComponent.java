/*
 * Hands out the data layer's objects by plain construction. create() makes a component, and each
 * getter builds its object with a no-argument constructor. Nothing is kept between calls, so the
 * getters can be called in any order and any number of times.
 */
package club.ralrobex.fitness.data_entry;

/**
 * The component factory of the data layer: each member returns a fresh instance of its data class,
 * so no two callers share an object.
 */
public final class _DIComponent {

  /**
   * The component has no fields, so components made by separate create() calls give the same
   * results.
   */
  public static _DIComponent create() {
    return new _DIComponent();
  }

  public Version getVersion() {
    return new Version();
  }

  public ApiJwt getJwt() {
    return new ApiJwt();
  }

  public ApiHmac getHmac() {
    return new ApiHmac();
  }

  public ApiMethod getMethod() {
    return new ApiMethod();
  }

  public ApiBase getBase() {
    return new ApiBase();
  }

  public Client getClient() {
    return new Client();
  }

  /**
   * The getter name is shorter than the type: getContract returns a ContractMain, while getFreeze
   * and getService return ContractFreeze and ContractService.
   */
  public ContractMain getContract() {
    return new ContractMain();
  }

  public ContractFreeze getFreeze() {
    return new ContractFreeze();
  }

  public ChatHeader getChatHeader() {
    return new ChatHeader();
  }

  public ChatMessage getChatMessage() {
    return new ChatMessage();
  }

  public ChatUser getChatUser() {
    return new ChatUser();
  }

  public Activation getActivation() {
    return new Activation();
  }

  public Debt getDebt() {
    return new Debt();
  }

  /**
   * The names cross over: this returns a Payment, while getPayments returns the PaymentData type.
   */
  public Payment getPaymentDataPayment() {
    return new Payment();
  }

  public PaymentData getPayments() {
    return new PaymentData();
  }

  public Photo getPhoto() {
    return new Photo();
  }

  public ClubAuthType getAuthType() {
    return new ClubAuthType();
  }

  public Chat getChat() {
    return new Chat();
  }

  /**
   * getFreezeAnswer and getUnfreezeAnswer return Freeze and Unfreeze, which are different types
   * from the ContractFreeze that getFreeze returns.
   */
  public Freeze getFreezeAnswer() {
    return new Freeze();
  }

  public FreezeOptions getFreezeOptions() {
    return new FreezeOptions();
  }

  public Friendship getFriendship() {
    return new Friendship();
  }

  public ContractService getService() {
    return new ContractService();
  }

  public TrainerService getTrainerService() {
    return new TrainerService();
  }

  public ClubZone getZone() {
    return new ClubZone();
  }

  public Hash getHash() {
    return new Hash();
  }

  public Language getLanguage() {
    return new Language();
  }

  public Phone getPhone() {
    return new Phone();
  }

  public Training getTraining() {
    return new Training();
  }

  public Unfreeze getUnfreezeAnswer() {
    return new Unfreeze();
  }

  public WebUrl getUrl() {
    return new WebUrl();
  }

  public Privacy getPrivacy() {
    return new Privacy();
  }

  public ReferralClient getReferralClient() {
    return new ReferralClient();
  }

  public ReferralProgramInfo getReferralProgramInfo() {
    return new ReferralProgramInfo();
  }

  public Token getToken() {
    return new Token();
  }

  public Trainer getTrainer() {
    return new Trainer();
  }

  /**
   * The News comes back with an empty title and body and a null image URL until News.init fills
   * them.
   */
  public News getNews() {
    return new News();
  }
}
